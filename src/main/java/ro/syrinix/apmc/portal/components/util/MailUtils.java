/*
 * Sends plain-text mail, mail with a single attachment, and reply or forward mails that wrap new
 * text around an original, each on its own background thread. A public entry point copies its
 * arguments into a fresh MailUtils instance, stores the operation in methodCalled and calls start.
 * run then dispatches to the matching private NonThread method, which builds a JavaMail
 * MimeMessage and hands it to Transport.send. Callers get true back at once, so address or
 * delivery failures show up only in the log.
 */
package ro.syrinix.apmc.portal.components.util;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Thread.start on an instance that has already been started throws IllegalThreadStateException,
 * which is why every send builds a new instance.
 */
public class MailUtils extends Thread {

  private static Log log = LogFactory.getLog(MailUtils.class);

  /**
   * Separator line that prepareBody places between the new text and the quoted original.
   */
  public static final String ORIGINAL_DELIMITER = "-------------OIRIGINAL MESSAGE--------------";
  public static final String MAIL_DISCLAIMER = "-----------------------------------------------------------\n" +
      "\"The information transmitted is intended only for the person or entity to\n" +
      "which it is addressed and may contain confidential and/or privileged\n" +
      "material.  Any review, retransmission, dissemination or other use of, or\n" +
      "taking of any action in reliance upon, this information by persons or\n" +
      "entities other than the intended recipient is prohibited.   If you received\n" +
      "this in error, please contact the sender and delete the material from any\n" +
      "computer.\"";

  /**
   * Operation codes stored in methodCalled and switched on in run; any other value only logs an
   * error.
   */
  private static final int FORWARD = 0;
  private static final int REPLY = 1;
  private static final int SENDMAIL = 2;
  private static final int SENDMAIL_ATTACH = 3;

  /**
   * Per-send arguments, written by the static entry points before start and read by run on the new
   * thread; fields an operation does not need stay null.
   */
  private int methodCalled;
  private List to;
  private String from;
  private String message;
  private String subject;
  private String attachment;
  private String original;
  private String host;

  /**
   * Each element of to must be a HashMap holding the address under "email"; a malformed address
   * sends nothing. All recipients go in BCC, so none of them sees the others. The SMTP host is
   * written into the JVM-wide system properties.
   */
  private static boolean sendMailNonThread(List to, String from, String message, String subject,
                                           String host) {
    boolean success = true;
    // The array is sized to the list up front, so an empty list yields a message with no
    // recipients, and Transport.send then fails with a MessagingException that is logged and
    // returns false.
    InternetAddress[] address = new InternetAddress[to.size()];
    try {
      for (int i = 0; i < to.size(); i++) {
        HashMap hp = (HashMap) to.get(i);
        address[i] = new InternetAddress( (String) hp.get("email"));
      }
    }
    catch (AddressException ae) {
      success = false;
      log.error(ae);
      return success;
    }
    // Create a properties object
    Properties props = System.getProperties();
    // Set the SMTP host into the props object
    props.put("mail.smtp.host", host);
    // Retrieve a mail session (which is used to encapsulate messages)
    Session session = Session.getDefaultInstance(props, null);
    // Turn on debugging
    session.setDebug(true);
    // Create a new message
    MimeMessage msg = new MimeMessage(session);

    try {
      msg.setFrom(new InternetAddress(from));
      msg.setRecipients(Message.RecipientType.BCC, address);

      msg.setSubject(subject);
      msg.setSentDate(new Date());

      msg.setText(message);
      Transport.send(msg);
    }
    catch (MessagingException me) {
      success = false;
      log.error(me);
    }
    return success;
  }

  private static boolean sendMailWithAttachmentNonThread(List to, String from, String message, String subject,
                                           String attachment, String host) throws Exception {
    boolean success = true;
    InternetAddress[] address = new InternetAddress[to.size()];
    try {
      for (int i = 0; i < to.size(); i++) {
        HashMap hp = (HashMap) to.get(i);
        address[i] = new InternetAddress( (String) hp.get("email"));
      }
    }
    catch (AddressException ae) {
      success = false;
      log.error(ae);
      return success;
    }
    // Create a properties object
    Properties props = System.getProperties();
    // Set the SMTP host into the props object
    props.put("mail.smtp.host", host);
    // Retrieve a mail session (which is used to encapsulate messages)
    Session session = Session.getDefaultInstance(props, null);
    // Turn on debugging
    session.setDebug(true);
    // Create a new message
    MimeMessage msg = new MimeMessage(session);

    MimeBodyPart messageBodyPart = new MimeBodyPart();

    // Fill the message
    messageBodyPart.setText(message);

    // Create a multi-part to combine the parts
    Multipart multipart = new MimeMultipart();
    multipart.addBodyPart(messageBodyPart);

    // Create part for the file attachment
    messageBodyPart = new MimeBodyPart();
    // The file at this path is not read here; FileDataSource opens it only when the message
    // content is written.
    DataSource source = new FileDataSource(attachment);
    messageBodyPart.setDataHandler(new DataHandler(source));
    // The whole path string becomes the attachment's file name.
    messageBodyPart.setFileName(attachment);
    multipart.addBodyPart(messageBodyPart);

    try {
      msg.setFrom(new InternetAddress(from));
      msg.setRecipients(Message.RecipientType.BCC, address);
      msg.setSubject(subject);
      msg.setSentDate(new Date());
      msg.setContent(multipart);
      Transport.send(msg);
    }
    catch (MessagingException me) {
      success = false;
      log.error(me);
    }
    return success;
  }

  private static boolean replyNonThread(List to, String from, String message, String subject,
                                        String original, String host) {
    // The subject gets "Re:" with no space after it, and the body comes from prepareBody wrapping
    // the new text around the original.
    return sendMailNonThread(to, from, prepareBody(original, message).toString(), "Re:" +
                             subject, host);
  }

  private static boolean forwardNonThread(List to, String from, String message, String subject,
                                          String original, String host) {
    return sendMailNonThread(to, from, prepareBody(original, message).toString(), "Fwd:" +
                             subject, host);
  }

  /**
   * Appends three empty lines, the answer, an empty line, the delimiter, the original, an empty
   * line and the disclaimer. With answer "ok" and original "hi" the text reads
   * "\n\n\nok\n\nDELIMITER\nhi\n\nDISCLAIMER". A null argument is appended as the text "null".
   */
  private static StringBuffer prepareBody(String original, String answer) {
    StringBuffer body = new StringBuffer();
    body.append("\n");
    body.append("\n");
    body.append("\n");
    body.append(answer);
    body.append("\n");
    body.append("\n");
    body.append(ORIGINAL_DELIMITER);
    body.append("\n");
    body.append(original);
    body.append("\n");
    body.append("\n");
    body.append(MAIL_DISCLAIMER);
    return body;
  }

  public static boolean sendMail(List to, String from, String message, String subject,
                                 String host) {

    MailUtils mu = new MailUtils();
    mu.to = to;
    mu.from = from;
    mu.message = message;
    mu.subject = subject;
    mu.methodCalled = SENDMAIL;
    mu.host = host;

    mu.start();

    // True is returned as soon as the thread starts, whatever happens to the send.
    return true;
  }

  public static boolean sendMailWithAttachment(List to, String from, String message, String subject,
          String attachment, String host) {

  MailUtils mu = new MailUtils();
  mu.to = to;
  mu.from = from;
  mu.message = message;
  mu.subject = subject;
  mu.attachment = attachment;
  mu.methodCalled = SENDMAIL_ATTACH;
  mu.host = host;

  mu.start();

  return true;
}
  public static boolean reply(List to, String from, String message, String subject, String original,
                              String host) {
    MailUtils mu = new MailUtils();
    mu.to = to;
    mu.from = from;
    mu.message = message;
    mu.subject = subject;
    mu.original = original;
    mu.methodCalled = REPLY;
    mu.host = host;

    mu.start();
    return true;
  }

  public static boolean forward(List to, String from, String message, String subject,
                                String original, String host) {
    MailUtils mu = new MailUtils();
    mu.to = to;
    mu.from = from;
    mu.message = message;
    mu.subject = subject;
    mu.original = original;
    mu.methodCalled = FORWARD;
    mu.host = host;

    mu.start();
    return true;
  }

  /**
   * Runs on the started thread and discards the boolean from each NonThread method, so failures
   * reach only the log. Only the attachment case catches Exception, because only that method
   * declares it.
   */
  public void run() {
    switch (methodCalled) {
      case FORWARD:
        forwardNonThread(to, from, message, subject, original, host);
        break;
      case REPLY:
        replyNonThread(to, from, message, subject, original, host);
        break;
      case SENDMAIL:
        sendMailNonThread(to, from, message, subject, host);
        break;
      case SENDMAIL_ATTACH:
        try {
          sendMailWithAttachmentNonThread(to, from, message, subject, attachment, host);
        } catch (Exception e) {
          e.printStackTrace();
          log.error(e);
        }
        break;
      default:
        log.error("Optiune invalida pt metoda apelata.");
    }
  }

}
