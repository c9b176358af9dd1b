/*
 * Renders a search control for a JSP page. When the start tag is reached, it writes a script block
 * that defines a JavaScript function, followed by an image that calls that function when clicked.
 * The function reads the current value of the page element whose id is idField. It then opens a
 * 400 by 400 popup at action, passing the tag's attributes as query parameters. The container
 * calls the setters before doStartTag; the body is skipped and the rest of the page is evaluated.
 */
package ro.syrinix.apmc.tree;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class TreeTag implements Tag {

	public static final String REGULAR_TREE = "regular";
	public static final String ADD_TO_LIB_RESTRICTION_TREE = "add_restriction";
	public static final String PREVIEW_TREE = "preview_tree";

	String formId;
	String labelField;
	String idField;
	/**
	 * Defaults to REGULAR_TREE, so type=regular is sent unless setType is called.
	 */
	String type = REGULAR_TREE;
	String action;
	String method;
	/**
	 * Written both after "function " and into onClick, so it must hold a name with its parameter
	 * list; for example, "openTree()" gives function openTree(){ and onClick=openTree();.
	 */
	String functie;
	String onchange;
	String tag;
	String id;
	PageContext pageContext;

	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setIdField(String idField) {
		this.idField = idField;
	}

	public void setLabelField(String labelField) {
		this.labelField = labelField;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setFunctie(String functie) {
		this.functie = functie;
	}

	public void setOnchange(String onchange) {
		this.onchange = onchange;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The parent is not stored, so getParent always returns null.
	 */
	public void setParent(Tag t) {

	}

	public Tag getParent() {
		return null;
	}

	public int doStartTag() throws JspException {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("<script language=\"JavaScript\">");
			sb.append("function ");
			sb.append(functie);
			sb.append("{ ");

			sb.append("var varSelectedId = document.getElementById('");
			sb.append(idField);
			sb.append("').value;");

			sb.append("winPopupCategory=window.open('");
			sb.append(action);
			sb.append("?method=");
			sb.append(method);

			// onchange, tag and id are added only when non-null. Example: action tree.do, method
			// show, formId f, labelField lbl and idField cid give
			// tree.do?method=show&form=f&choiceLabel=lbl&choiceId=cid&type=regular&selectedId=
			// followed by the field's value.
			if (onchange != null) {
				sb.append("&onchange=");
				sb.append(onchange);
			}

			sb.append("&form=");
			sb.append(formId);

			sb.append("&choiceLabel=");
			sb.append(labelField);

			sb.append("&choiceId=");
			sb.append(idField);

			if (tag != null) {
				sb.append("&choiceTag=");
				sb.append(tag);
			}

			if (id != null) {
				sb.append("&id=");
				sb.append(id);
			}

			sb.append("&type=");
			sb.append(type);

			sb.append("&selectedId='+ varSelectedId, '', 'scrollbars=yes,menubar=no,height=400,width=400,resizable=yes,top=300,left=300,toolbar=no,location=no,status=no');");
			sb.append("}");

			// Closes the enclosing table cell and opens a new one for the icon, so the tag must
			// sit inside a td.
			sb.append("</script></td><td width=\"17\" style=\"padding-left:10px\">");

			// Icon Cauta
			sb.append("<img src=\"");
			// Prefixing the context path keeps the image URL valid whatever page path uses the
			// tag.
			sb.append(((HttpServletRequest) this.pageContext.getRequest()).getContextPath());
			sb.append("/selectionComponent/resources/images/cauta.gif\" ");
			sb.append("alt=\"Cauta inregistrare\" onClick=");
			sb.append(functie);
			sb.append("; style=\"cursor:pointer;\"/>");

			pageContext.getOut().println(sb.toString());
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return SKIP_BODY;
	}

	public void release() {
	}


	public int doEndTag() throws JspException {
		return Tag.EVAL_PAGE;
	}

}
