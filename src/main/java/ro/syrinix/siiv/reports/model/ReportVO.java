/*
 * Holds one row of the report table as a mutable bean with ten persisted columns, plus four date
 * bounds that are kept as java.sql.Date values and are set and read as text. The
 * GenericValueObject methods map the primary key onto report_id and give the table name, and
 * copyFrom feeds the copy constructor and clone. The bound setters parse strings through the
 * shared ThreadSafeSDFs formatter. stringToDate is a standalone parser that picks its pattern from
 * the separator it finds.
 */
package ro.syrinix.siiv.reports.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.settings.util.ThreadSafeSDFs;
import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

/** Value object. */
public class ReportVO implements GenericValueObject, Serializable {

  protected Long report_id;
  protected String report_file;
  protected Long fk_user;
  protected Date creation_date;
  protected Date last_edit_date;
  protected String name;
  protected String description;
  protected Long fk_role;
  protected Long fk_role2;
  protected Long fk_report_menu_id;

  public static final String TABLE_NAME = "tbl_report";

  /** Constructor. */
  public ReportVO() {};

  /**
   * Copies the ten column fields through copyFrom; the four date bounds are not copied and stay
   * null. A null value throws IllegalArgumentException.
   */
  public ReportVO(ReportVO value) {
    this.copyFrom(value);
  }

  /** Pretty format of the class content. */
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("report_id", report_id)
        .append("report_file", report_file)
        .append("fk_user", fk_user)
        .append("creation_date", creation_date)
        .append("last_edit_date", last_edit_date)
        .append("name", name)
        .append("description", description)
        .append("fk_role", fk_role)
        .append("fk_role2", fk_role2)
        .append("fk_report_menu_id", fk_report_menu_id)
        .toString();
  }

  public Object copyFrom(Object source) {
    if (source == null) throw new IllegalArgumentException("Can not copy a null value");
    // A source of another class fails this cast with ClassCastException. Only the ten column
    // fields are copied, and the date bounds of this object are left as they were.
    ReportVO vSource = (ReportVO) source;
    this.setReport_id((Long) CloneUtil.cloneObject(vSource.report_id));
    this.setReport_file((String) CloneUtil.cloneObject(vSource.report_file));
    this.setFk_user((Long) CloneUtil.cloneObject(vSource.fk_user));
    this.setCreation_date((Date) CloneUtil.cloneObject(vSource.creation_date));
    this.setLast_edit_date((Date) CloneUtil.cloneObject(vSource.last_edit_date));
    this.setName((String) CloneUtil.cloneObject(vSource.name));
    this.setDescription((String) CloneUtil.cloneObject(vSource.description));
    this.setFk_role((Long) CloneUtil.cloneObject(vSource.fk_role));
    this.setFk_role2((Long) CloneUtil.cloneObject(vSource.fk_role2));
    this.setFk_report_menu_id((Long) CloneUtil.cloneObject(vSource.fk_report_menu_id));
    return this;
  }

  public Object clone() {
    try {
      // super.clone copies every field shallowly, including the date bounds, so the clone shares
      // those Date objects with this one; copyFrom then replaces only the ten column fields.
      return ((ReportVO) super.clone()).copyFrom(this);
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException("This object can not be cloned.");
    }
  }

  /** it is defined in the GenericValueObject interface */
  public Long getPrimaryKey() {
    return report_id;
  }

  /** it is defined in the GenericValueObject interface */
  public void setPrimaryKey(Long primaryKey) {
    setReport_id(primaryKey);
  }

  /** it is defined in the GenericValueObject interface */
  public String getTable() {
    return TABLE_NAME;
  }

  /** Implement equals */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ReportVO reportVO = (ReportVO) o;

    // Only description and fk_report_menu_id may be null here. Every other compared field must be
    // non-null on this object, or the comparison throws NullPointerException. report_file is
    // compared without regard to case, and the date bounds take no part.
    if (!report_id.equals(reportVO.report_id)) return false;
    if (!report_file.equalsIgnoreCase(reportVO.report_file)) return false;
    if (!fk_user.equals(reportVO.fk_user)) return false;
    if (!creation_date.equals(reportVO.creation_date)) return false;
    if (!last_edit_date.equals(reportVO.last_edit_date)) return false;
    if (!name.equals(reportVO.name)) return false;
    if (description != null ? !description.equals(reportVO.description) : reportVO.description != null) return false;
    if (!fk_role.equals(reportVO.fk_role)) return false;
    if (!fk_role2.equals(reportVO.fk_role2)) return false;
    if (fk_report_menu_id != null ? !fk_report_menu_id.equals(reportVO.fk_report_menu_id) : reportVO.fk_report_menu_id != null) return false;

    return true;
  }

  /** Implement hashcode */
  public int hashCode() {
    // Folds the same ten fields in the same order as equals using the factor 31, with a null
    // description or menu id adding 0. For two fields with hashes 1 and 2, the running value goes
    // 1, then 31*1+2 = 33.
    int result = report_id.hashCode();
    result = 31 * result + report_file.hashCode();
    result = 31 * result + fk_user.hashCode();
    result = 31 * result + creation_date.hashCode();
    result = 31 * result + last_edit_date.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + fk_role.hashCode();
    result = 31 * result + fk_role2.hashCode();
    result = 31 * result + (fk_report_menu_id != null ? fk_report_menu_id.hashCode() : 0);
    return result;
  }

  public Long getReport_id() {
    return report_id;
  }

  public void setReport_id(Long report_id) {
    this.report_id = report_id;
  }

  public String getReport_file() {
    return report_file;
  }

  public void setReport_file(String report_file) {
    this.report_file = report_file;
  }

  public Long getFk_user() {
    return fk_user;
  }

  public void setFk_user(Long fk_user) {
    this.fk_user = fk_user;
  }

  public Date getCreation_date() {
    return creation_date;
  }

  public void setCreation_date(Date creation_date) {
    this.creation_date = creation_date;
  }

  public Date getLast_edit_date() {
    return last_edit_date;
  }

  public void setLast_edit_date(Date last_edit_date) {
    this.last_edit_date = last_edit_date;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Long getFk_report_menu_id() {
    return fk_report_menu_id;
  }

  public void setFk_report_menu_id(Long fk_report_menu_id) {
    this.fk_report_menu_id = fk_report_menu_id;
  }

  /**
   * These search bounds are not part of equals, hashCode, toString or copyFrom; they are only
   * reached through the string accessors below.
   */
  protected java.sql.Date creation_dateFrom;
  protected java.sql.Date creation_dateTo;
  protected java.sql.Date last_edit_dateFrom;
  protected java.sql.Date last_edit_dateTo;

  /**
   * Returns null when the bound is unset, otherwise the text produced by the formatter from
   * ThreadSafeSDFs.
   */
  public String getCreation_dateFromString() {
    String ret = null;
    if (creation_dateFrom != null) {
      ret = ThreadSafeSDFs.getSdf().format(creation_dateFrom);
    }
    return ret;
  }

  /**
   * A null value clears the bound. Text the formatter cannot parse is ignored, so the previous
   * bound stays in place. The parsed instant is kept as a java.sql.Date built from its
   * milliseconds.
   */
  public void setCreation_dateFromString(String value) {
    try {
      if (value != null) {
        creation_dateFrom = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
      } else {
        creation_dateFrom = null;
      }
    } catch (ParseException e) {
    }
  }

  public String getCreation_dateToString() {
    String ret = null;
    if (creation_dateTo != null) {
      ret = ThreadSafeSDFs.getSdf().format(creation_dateTo);
    }
    return ret;
  }

  /**
   * Same rules as setCreation_dateFromString: null clears the bound, and unparseable text leaves
   * the old value.
   */
  public void setCreation_dateToString(String value) {
    try {
      if (value != null) {
        creation_dateTo = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
      } else {
        creation_dateTo = null;
      }
    } catch (ParseException e) {
    }
  }

  public String getLast_edit_dateFromString() {
    String ret = null;
    if (last_edit_dateFrom != null) {
      ret = ThreadSafeSDFs.getSdf().format(last_edit_dateFrom);
    }
    return ret;
  }

  /**
   * Same rules as setCreation_dateFromString: null clears the bound, and unparseable text leaves
   * the old value.
   */
  public void setLast_edit_dateFromString(String value) {
    try {
      if (value != null) {
        last_edit_dateFrom = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
      } else {
        last_edit_dateFrom = null;
      }
    } catch (ParseException e) {
    }
  }

  public String getLast_edit_dateToString() {
    String ret = null;
    if (last_edit_dateTo != null) {
      ret = ThreadSafeSDFs.getSdf().format(last_edit_dateTo);
    }
    return ret;
  }

  /**
   * Same rules as setCreation_dateFromString: null clears the bound, and unparseable text leaves
   * the old value.
   */
  public void setLast_edit_dateToString(String value) {
    try {
      if (value != null) {
        last_edit_dateTo = new java.sql.Date(ThreadSafeSDFs.getSdf().parse(value).getTime());
      } else {
        last_edit_dateTo = null;
      }
    } catch (ParseException e) {
    }
  }

  public Long getFk_role() {
    return fk_role;
  }

  public void setFk_role(Long fk_role) {
    this.fk_role = fk_role;
  }

  public Long getFk_role2() {
    return fk_role2;
  }

  public void setFk_role2(Long fk_role2) {
    this.fk_role2 = fk_role2;
  }

  /**
   * Picks the pattern from the first separator test that matches: a dot selects dd.MM.yyyy,
   * otherwise a slash selects dd/MM/yyyy, so text holding both is read with dots. Null input, text
   * with neither separator, or text that fails to parse returns null. A new SimpleDateFormat is
   * built on each call, so no formatter state is shared between callers.
   */
  public static java.sql.Date stringToDate(String valueDDMMYY) {
    SimpleDateFormat sdf = null;
    if (valueDDMMYY != null) {
      if (valueDDMMYY.indexOf(".") != -1) {
        sdf = new SimpleDateFormat("dd.MM.yyyy");
      } else if (valueDDMMYY.indexOf("/") != -1) {
        sdf = new SimpleDateFormat("dd/MM/yyyy");
      }
    }
    java.sql.Date date = null;
    if (sdf != null) {
      try {
        date = new java.sql.Date(sdf.parse(valueDDMMYY).getTime());
      } catch (ParseException e) {
        date = null;
      }
    }
    return date;
  }
}
