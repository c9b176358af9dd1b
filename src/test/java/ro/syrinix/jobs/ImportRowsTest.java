/*
 * Checks how the import value objects read spreadsheet rows given as Object arrays of cells. Each
 * reader fills the object from fixed cell positions, trims and zero-pads codes, turns empty
 * numeric cells into zero, and returns false when a row's country cell is one it rejects. The
 * tests also check clone, copyFrom, hashCode and equals on the objects read.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import ro.syrinix.siiv.contrapositions.model.ExternalDataQVO;
import ro.syrinix.siiv.contrapositions.model.UkrainData2MVO;
import ro.syrinix.siiv.contrapositions.model.UkrainDataMVO;

/** The readers of imported spreadsheet rows. */
class ImportRowsTest {

	@Test
	void quarterlyRowsOfOtherCountries() {
		ExternalDataQVO vo = new ExternalDataQVO();
		// Type "E" is read as 1, " 498 " is trimmed, "1234567" is padded to eight digits as
		// "01234567", and the null numeric cells come back as 0.
		assertTrue(vo.readOthers(new Object[] { null, " E ", "2026", "3", " 498 ", "1234567", 10.5, 2.0, null, null, "7" }));
		assertEquals(Long.valueOf(1), vo.getEdq_type());
		assertEquals(Long.valueOf(3), vo.getEdq_quarter());
		assertEquals("01234567", vo.getEdq_item_code());
		assertEquals(Long.valueOf(0), vo.getEdq_quantity_code());
		assertEquals(Double.valueOf(0), vo.getEdq_additional_quantity());
		assertEquals(Long.valueOf(7), vo.getEdq_additional_quantity_code());
		// The row is rejected for the country cell "643" and for an empty country cell.
		assertFalse(new ExternalDataQVO().readOthers(new Object[] { null, "E", "2026", "3", "643" }));
		assertFalse(new ExternalDataQVO().readOthers(new Object[] { null, "E", "2026", "3", null }), "an empty filter cell");
		// A clone of a row whose keys were never set still finds itself in a HashSet, so hashCode
		// and equals cope with null keys.
		assertTrue(new HashSet<>(Arrays.asList(vo)).contains(vo.clone()), "a row without its keys hashes and compares");
	}

	@Test
	void quarterlyRowsOfUkraineAndRussia() {
		ExternalDataQVO ukraine = new ExternalDataQVO();
		// readUkrain takes the quarter from its parameter (4L), reads "I" as type 0 and keeps "12"
		// as the item code without padding.
		assertTrue(ukraine.readUkrain(new Object[] { null, "I", "2026", "498", "12", 1.0, 2.0, "5", 3.0, "" }, 4L));
		assertEquals(Long.valueOf(0), ukraine.getEdq_type());
		assertEquals(Long.valueOf(4), ukraine.getEdq_quarter());
		assertEquals("12", ukraine.getEdq_item_code());
		assertFalse(new ExternalDataQVO().readUkrain(new Object[] { null, "I", "2026", "804" }, 4L));

		ExternalDataQVO russia = new ExternalDataQVO();
		// readRussia reads the quarter from cell 2 and the year from cell 3, pads "123" to "0123",
		// accepts "MD" and rejects "UA".
		assertTrue(russia.readRussia(new Object[] { null, "E", "2", "2026", "123", "MD", 1.0, 2.0, "5", 3.0, "6" }));
		assertEquals(Long.valueOf(2026), russia.getEdq_year());
		assertEquals(Long.valueOf(2), russia.getEdq_quarter());
		assertEquals("0123", russia.getEdq_item_code());
		assertFalse(new ExternalDataQVO().readRussia(new Object[] { null, "E", "2", "2026", "123", "UA" }));
	}

	@Test
	void monthlyRowsOfUkraine() {
		Date day = Date.valueOf("2026-11-30");
		// A 21-cell row: cell 7 holds the country code, trimmed to "498" in G17, a null numeric
		// cell gives G38 as 0, and the last cell gives Gd1.
		Object[] row = { "K1", "G1", "G8", "adresa", "G2", "adresa2", null, " 498 ", "G11", "G29", "G34", "G33",
				"G37", "G372", "G31", 1.5, null, 3.0, "G41a", 4.0, day };
		UkrainDataMVO vo = new UkrainDataMVO();
		assertTrue(vo.readUkrainMonthly(row));
		assertEquals("498", vo.getG17());
		assertEquals(Double.valueOf(0), vo.getG38());
		assertEquals(day, vo.getGd1());
		// A copy made with copyFrom must compare equal to the original and hash alike.
		UkrainDataMVO copy = (UkrainDataMVO) new UkrainDataMVO().copyFrom(vo);
		assertEquals(vo.hashCode(), copy.hashCode());
		assertEquals(vo, copy, "copyFrom takes the key and both addresses");
		// Only the country cell changes, to "804", and the row is rejected.
		row[7] = "804";
		assertFalse(new UkrainDataMVO().readUkrainMonthly(row));

		UkrainData2MVO second = new UkrainData2MVO();
		// The key " K2 " is trimmed and the null cell for G25 is read as an empty string.
		assertTrue(second.readUkrain2Monthly(new Object[] { " K2 ", "G21", null }));
		assertEquals("K2", second.getPr_key());
		assertEquals("", second.getG25());
		UkrainData2MVO other = (UkrainData2MVO) second.clone();
		assertEquals(second.hashCode(), other.hashCode());
		assertEquals(second, other);
		// Changing fk_fo_id breaks equality, so that field takes part in equals.
		other.setFk_fo_id(5L);
		assertNotEquals(second, other, "rows of other files differ");
	}
}
