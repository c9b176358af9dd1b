/*
 * Sends mails through MailUtils to a GreenMail SMTP server started once for the class, then polls
 * the server for the delivered copies. The tests check the body with diacritics, the subject
 * prefixes and quoting of replies and forwards, and a file sent as an attachment.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import ro.syrinix.apmc.portal.components.util.MailUtils;

/** Mails delivered to an SMTP server and read back. */
class MailJobsTest {

	static GreenMail smtp;

	@BeforeAll
	static void start() {
		// Port 0 lets GreenMail pick a free port; the real port is then set as mail.smtp.port so
		// sending code that reads that property reaches this server, and UTF-8 keeps the
		// diacritics of the first mail intact.
		smtp = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
		System.setProperty("mail.mime.charset", "UTF-8");
	}

	@AfterAll
	static void stop() {
		smtp.stop();
	}

	/**
	 * Each recipient is a map under the "email" key, the shape the MailUtils calls take.
	 */
	static List to(String... addresses) {
		List list = new ArrayList();
		for (String a : addresses) {
			HashMap row = new HashMap();
			row.put("email", a);
			list.add(row);
		}
		return list;
	}

	/**
	 * Waits for the copies (one a recipient: they are sent BCC) of the mail that MailUtils sends
	 * from its own thread, and returns the first.
	 */
	static MimeMessage received(String subject, int copies) throws Exception {
		List<MimeMessage> found = new ArrayList<>();
		// Polls at most 100 times at 50 ms, about five seconds in all, rebuilding the match list
		// from every received message each round, and stops as soon as the expected count is
		// reached.
		for (int i = 0; i < 100 && found.size() < copies; i++) {
			Thread.sleep(50);
			found.clear();
			for (MimeMessage m : smtp.getReceivedMessages()) {
				if (subject.equals(m.getSubject())) {
					found.add(m);
				}
			}
		}
		assertEquals(copies, found.size(), subject);
		return found.get(0);
	}

	@Test
	void mailsRepliesForwardsAndAttachments() throws Exception {
		assertTrue(MailUtils.sendMail(to("ana@mail.example", "dan@mail.example"), "portal@mail.example",
				"Bună ziua, ședința de marți", "Anunt", "localhost"));
		// Two recipients give two delivered copies of the same message.
		assertEquals("Bună ziua, ședința de marți", received("Anunt", 2).getContent());

		MailUtils.reply(to("ana@mail.example"), "portal@mail.example", "Raspunsul", "Intrebare", "Intrebarea", "localhost");
		// Replies get the subject prefix "Re:" with no space and carry the answer, the delimiter
		// and the original question.
		String reply = GreenMailUtil.getBody(received("Re:Intrebare", 1));
		assertTrue(reply.contains("Raspunsul") && reply.contains(MailUtils.ORIGINAL_DELIMITER)
				&& reply.contains("Intrebarea"), reply);
		MailUtils.forward(to("dan@mail.example"), "portal@mail.example", "Vezi mai jos", "Intrebare", "Intrebarea", "localhost");
		assertTrue(GreenMailUtil.getBody(received("Fwd:Intrebare", 1)).contains("Vezi mai jos"));

		File file = Files.createTempFile("raport", ".txt").toFile();
		Files.writeString(file.toPath(), "continutul raportului");
		MailUtils.sendMailWithAttachment(to("ana@mail.example"), "portal@mail.example", "Raportul atasat", "Raport",
				file.getAbsolutePath(), "localhost");
		// The attachment mail is multipart: the text in part 0 and the file content in part 1.
		Multipart parts = (Multipart) received("Raport", 1).getContent();
		assertEquals(2, parts.getCount());
		assertEquals("continutul raportului", GreenMailUtil.getBody(parts.getBodyPart(1)).trim());
	}
}
