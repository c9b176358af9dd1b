<%@ taglib uri="http://syrinix.ro/tags/tree" prefix="t" %>
<table><tr><td><t:tree formId="roleForm" labelField="roleName" idField="roleId" action="/portal/roles.do"
  method="tree" functie="alegeRol()" onchange="true"/></td></tr></table>
