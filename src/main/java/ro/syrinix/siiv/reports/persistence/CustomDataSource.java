/*
 * Acts as a JasperReports data source with no rows: next always returns false, and any field asked
 * for is printed and answered with its name plus "_value".
 */
package ro.syrinix.siiv.reports.persistence;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class CustomDataSource implements JRDataSource {

  @Override
  public boolean next() throws JRException {
    return false;
  }

  @Override
  public Object getFieldValue(JRField jrField) throws JRException {
    String fieldName = jrField.getName();
    System.out.println(fieldName);
    return fieldName + "_value";
  }
}
