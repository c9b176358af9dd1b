/*
 * Holds one row of the report menu table as a mutable bean: an id that doubles as the primary key,
 * an optional parent id and a name. The GenericValueObject methods map the primary key onto
 * report_menu_id and give the table name. copyFrom backs both the copy constructor and clone.
 */
package ro.syrinix.siiv.reports.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import ro.syrinix.waf.base.simple.persistence.GenericValueObject;
import ro.syrinix.waf.util.CloneUtil;

public class ReportMenuVO implements GenericValueObject, Serializable {

  protected Long report_menu_id;
  protected Long fk_parent_id;
  protected String report_menu_name;

  public static final String TABLE_NAME = "tbl_report_menu";

  /** Constructor. */
  public ReportMenuVO() {};

  /**
   * Copies every field from value through copyFrom; a null value throws IllegalArgumentException.
   */
  public ReportMenuVO(ReportMenuVO value) {
    this.copyFrom(value);
  }

  public Long getReport_menu_id() {
    return report_menu_id;
  }

  public void setReport_menu_id(Long report_menu_id) {
    this.report_menu_id = report_menu_id;
  }

  public Long getFk_parent_id() {
    return fk_parent_id;
  }

  public void setFk_parent_id(Long fk_parent_id) {
    this.fk_parent_id = fk_parent_id;
  }

  public String getReport_menu_name() {
    return report_menu_name;
  }

  public void setReport_menu_name(String report_menu_name) {
    this.report_menu_name = report_menu_name;
  }

  /** Pretty format of the class content. */
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
        .append("report_menu_id", report_menu_id)
        .append("fk_parent_id", fk_parent_id)
        .append("report_menu_name", report_menu_name)
        .toString();
  }

  /** it is defined in the GenericValueObject interface */
  @Override
  public void setPrimaryKey(Long primaryKey) {
    setReport_menu_id(primaryKey);
  }

  /** it is defined in the GenericValueObject interface */
  public Long getPrimaryKey() {
    return getReport_menu_id();
  }

  /** it is defined in the GenericValueObject interface */
  public String getTable() {
    return TABLE_NAME;
  }

  /** Implement equals */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ReportMenuVO that = (ReportMenuVO) o;

    // fk_parent_id may be null on either side, and two nulls count as equal. report_menu_id and
    // report_menu_name on this object must be non-null, or the next two lines throw
    // NullPointerException.
    if (fk_parent_id != null ? !fk_parent_id.equals(that.fk_parent_id) : that.fk_parent_id != null)
      return false;
    if (!report_menu_id.equals(that.report_menu_id)) return false;
    if (!report_menu_name.equals(that.report_menu_name)) return false;

    return true;
  }

  /** Implement hashcode */
  public int hashCode() {
    // Combines the same three fields as equals using the factor 31, with a null parent adding 0:
    // id 1, no parent and name "A" give 31*1+0 = 31, then 31*31+65 = 1026.
    int result = report_menu_id.hashCode();
    result = 31 * result + (fk_parent_id != null ? fk_parent_id.hashCode() : 0);
    result = 31 * result + report_menu_name.hashCode();
    return result;
  }

  public Object copyFrom(Object source) {
    if (source == null) throw new IllegalArgumentException("Can not copy a null value");
    // A source of another class fails this cast with ClassCastException; returning this lets clone
    // chain the call.
    ReportMenuVO vSource = (ReportMenuVO) source;
    this.setReport_menu_id((Long) CloneUtil.cloneObject(vSource.report_menu_id));
    this.setFk_parent_id((Long) CloneUtil.cloneObject(vSource.fk_parent_id));
    this.setReport_menu_name((String) CloneUtil.cloneObject(vSource.report_menu_name));
    return this;
  }

  public Object clone() {
    try {
      // super.clone gives a field-by-field shallow copy, which copyFrom then overwrites with the
      // CloneUtil result for each field.
      return ((ReportMenuVO) super.clone()).copyFrom(this);
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException("This object can not be cloned.");
    }
  }
}
