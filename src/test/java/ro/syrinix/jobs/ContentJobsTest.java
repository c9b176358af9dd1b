/*
 * Tests the language, dictionary, news, news-text and site-message facades of the deployed module.
 * Small helpers look up each facade's home, build value objects and read one dictionary field's
 * translations back in language order. Each test chains facade calls and checks the result through
 * fresh reads. Every test uses its own dictionary fields, titles and news types, so rows added by
 * one test stay out of another's counts; e.g. the search test counts exactly the five items of
 * type 4.
 */
package ro.syrinix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ro.syrinix.apmc.nom.business.NomLimbaFS;
import ro.syrinix.apmc.nom.business.NomLimbaFSHome;
import ro.syrinix.apmc.nom.model.NomLimbaVO;
import ro.syrinix.apmc.portal.components.business.MesajSiteFS;
import ro.syrinix.apmc.portal.components.business.MesajSiteFSHome;
import ro.syrinix.apmc.portal.components.business.StireDctFS;
import ro.syrinix.apmc.portal.components.business.StireDctFSHome;
import ro.syrinix.apmc.portal.components.business.StireFS;
import ro.syrinix.apmc.portal.components.business.StireFSHome;
import ro.syrinix.apmc.portal.components.model.MesajSiteVO;
import ro.syrinix.apmc.portal.components.model.StireDctVO;
import ro.syrinix.apmc.portal.components.model.StireVO;
import ro.syrinix.apmc.sys.dictionary.business.DictionarFS;
import ro.syrinix.apmc.sys.dictionary.business.DictionarFSHome;
import ro.syrinix.apmc.sys.dictionary.model.DictionarVO;
import ro.syrinix.settings.servicelocator.JNDINames;
import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.exc.DuplicateRecordException;

/** Languages, the dictionary, news and their texts, site messages. */
class ContentJobsTest {

	/**
	 * Each helper calls create() again, so every use gets a new facade bean; the tests call them
	 * inline instead of holding one.
	 */
	static NomLimbaFS languages() throws Exception {
		return Deployed.<NomLimbaFSHome>home(JNDINames.NOM_LIMBA_FACADESESSION_JNDI).create();
	}

	static DictionarFS dictionary() throws Exception {
		return Deployed.<DictionarFSHome>home(JNDINames.TBL_DICTIONAR_FACADESESSION_JNDI).create();
	}

	static StireFS news() throws Exception {
		return Deployed.<StireFSHome>home(JNDINames.TBL_STIRE_FACADESESSION_JNDI).create();
	}

	static StireDctFS texts() throws Exception {
		return Deployed.<StireDctFSHome>home(JNDINames.TBL_STIRE_DCT_FACADESESSION_JNDI).create();
	}

	/**
	 * Adds a language row and returns its generated key, which the tests then pass to the
	 * dictionary and news calls.
	 */
	static long language(String name, String code) throws Exception {
		NomLimbaVO vo = new NomLimbaVO();
		vo.setDen_limba(name);
		vo.setCod_limba(code);
		return languages().addItem(vo);
	}

	static DictionarVO word(long language, long field, String text) {
		DictionarVO vo = new DictionarVO();
		vo.setFk_limba(new BigDecimal(language));
		vo.setCamp_id(new BigDecimal(field));
		vo.setTraducere(text);
		return vo;
	}

	/**
	 * Filters tbl_dictionar on one CAMP_ID and orders by FK_LIMBA, so the list follows the
	 * language keys; e.g. field 5001 with rows in languages 1 and 2 yields the language-1 text
	 * first.
	 */
	static List<String> words(long field) throws Exception {
		EntityFilters f = new EntityFilters();
		f.setTable("tbl_dictionar");
		f.addResult(" * ");
		f.addFilter(new Filter("CAMP_ID", new BigDecimal(field)));
		f.addOrderBy("FK_LIMBA");
		List<String> words = new java.util.ArrayList<>();
		for (Object o : dictionary().getByFilters(f, 0, 0)) {
			words.add(((DictionarVO) o).getTraducere());
		}
		return words;
	}

	/**
	 * Every item is in language 1, and its content is derived from its title, which the later
	 * checks rely on: "Stire nepublicata" gives "Continutul stirii Stire nepublicata".
	 */
	static StireVO newsItem(String title, int type) {
		StireVO vo = new StireVO();
		vo.setTitlu(title);
		vo.setContinut("Continutul stirii " + title);
		vo.setTip_stire(new BigDecimal(type));
		vo.setId_limba(new BigDecimal(1));
		return vo;
	}

	@Test
	void languagesAndTheirUseInTheDictionary() throws Exception {
		long german = language("Germana", "de");
		// A name that differs only in case is refused even with a different code.
		assertThrows(DuplicateRecordException.class, () -> language("GERMANA", "ge"));
		// The test expects true while the language has no dictionary word and false once one is
		// added for it.
		assertTrue(languages().existaInregistrariCuAceastaLimbaInDictionar(german), "no word in German yet");
		dictionary().addItem(word(german, 5000, "Hauptmenu"));
		assertFalse(languages().existaInregistrariCuAceastaLimbaInDictionar(german));

		long latin = language("Latina", "la");
		EntityFilters all = new EntityFilters();
		all.setTable(NomLimbaVO.TABLE_NAME);
		all.addResult(" * ");
		// At least three rows: German, Latin and at least one earlier language, such as the
		// language 1 that other tests use.
		assertTrue(languages().getByFilters(all, 0, 0).size() >= 3);
		languages().stergeItem(latin);
		// After stergeItem the row can no longer be read by its key.
		assertThrows(Exception.class, () -> languages().getByID(latin));
	}

	@Test
	void dictionaryTranslationsByLanguageAndField() throws Exception {
		dictionary().addItem(word(1, 5001, "Acasa"));
		dictionary().addItem(word(2, 5001, "Home"));
		// updateTranslation locates the row by the language and field in the value object and
		// replaces "Home" with "Start".
		dictionary().updateTranslation(word(2, 5001, "Start"));
		assertEquals(List.of("Acasa", "Start"), words(5001));
		dictionary().deleteItem(new BigDecimal(2), new BigDecimal(5001));
		assertEquals(List.of("Acasa"), words(5001));
		// With a null language the call is expected to remove what remains of the field, leaving
		// an empty list.
		dictionary().deleteItem(null, new BigDecimal(5001));
		assertEquals(List.of(), words(5001));
	}

	@Test
	void newsPublishedByTheirTypeTranslatedAndDeleted() throws Exception {
		long english = language("Engleza", "en");
		long published = news().addItem(newsItem("Stire publicata", 1));
		long hidden = news().addItem(newsItem("Stire nepublicata", 2));
		// The news type decides publication on insert: type 1 is stored published (1) and type 2
		// unpublished (0).
		assertEquals(new BigDecimal(1), ((StireVO) news().getByID(published)).getIs_publicat());
		assertEquals(new BigDecimal(0), ((StireVO) news().getByID(hidden)).getIs_publicat());
		// Titles clash without regard to case, even with another type.
		assertThrows(DuplicateRecordException.class, () -> news().addItem(newsItem("STIRE PUBLICATA", 3)));

		news().publicaItem(hidden);
		assertEquals(new BigDecimal(1), ((StireVO) news().getByID(hidden)).getIs_publicat());

		// Reading with a language joins the item with its text in that language.
		StireVO edited = (StireVO) news().getByID(hidden, new BigDecimal(1));
		assertEquals("Continutul stirii Stire nepublicata", edited.getContinut());
		edited.setTitlu("Stire noua");
		news().updateItem(edited);
		assertEquals("Stire noua", ((StireVO) news().getByID(hidden, new BigDecimal(1))).getTitlu());

		// The copy constructor keeps the text; changing only the language and title lets
		// addTraducere store an English text for the same item.
		StireVO translation = new StireVO((StireVO) news().getByID(hidden, new BigDecimal(1)));
		assertEquals("Continutul stirii Stire nepublicata", translation.getContinut(), "a copy keeps the text");
		translation.setId_limba(new BigDecimal(english));
		translation.setTitlu("New item");
		news().addTraducere(translation);
		assertEquals("New item", ((StireVO) news().getByID(hidden, new BigDecimal(english))).getTitlu());

		EntityFilters f = new EntityFilters();
		f.setTable("tbl_stire");
		f.addResult("id_stire");
		f.addFilter(new Filter("id_stire", new BigDecimal(hidden)));
		Map row = (Map) news().getByFiltersFastLaneAsDyna(f, 0, 0).get(0);
		// In the fast-lane row, cod_limba joins the codes of the languages the item has text in:
		// two codes after the English text is added, one after it is deleted.
		assertEquals("Ro, en", row.get("cod_limba"));

		news().deleteItemTranslate(hidden, new BigDecimal(english));
		assertEquals("Ro", ((Map) news().getByFiltersFastLaneAsDyna(f, 0, 0).get(0)).get("cod_limba"));
		news().deleteItem(hidden);
		// After deleteItem the id filter finds no row at all.
		assertEquals(0, news().getByFiltersAsDyna(f, 0, 0).size());
	}

	@Test
	void newsSearchPagesInOrder() throws Exception {
		for (int i = 1; i <= 5; i++) {
			news().addItem(newsItem("Pagina " + i, 4));
		}
		EntityFilters f = new EntityFilters();
		f.setTable("tbl_stire", "a");
		// Texts are left-joined on fk_stire = id_stire and sorted by title; getByFiltersAsDyna(f,
		// 1, 2) returns "Pagina 3" and "Pagina 4", so the first argument counts pages of the
		// second's size and skips "Pagina 1" and "Pagina 2".
		f.addJoin(new ro.syrinix.waf.ejb.sql.LeftJoin("tbl_stire_dct", "a1", "fk_stire", "id_stire"));
		f.addResult("a1.titlu_stire");
		f.addFilter(new Filter("a.tip_stire", new BigDecimal(4)));
		f.addOrderBy("a1.titlu_stire");
		List page = news().getByFiltersAsDyna(f, 1, 2);
		assertEquals(2, page.size());
		assertEquals("Pagina 3", ((Map) page.get(0)).get("titlu_stire"));
		assertEquals("Pagina 4", ((Map) page.get(1)).get("titlu_stire"));
		// A copy of the filters lists whole rows: all five items with 0, 0, and only the fifth on
		// page 2 of size 2.
		EntityFilters whole = new EntityFilters(f);
		whole.clearResults();
		whole.addResult(" * ");
		assertEquals(5, news().getByFilters(whole, 0, 0).size());
		assertEquals(1, news().getByFilters(whole, 2, 2).size(), "the last page");
	}

	@Test
	void aNewsTextKeepsItsClobContent() throws Exception {
		long item = news().addItem(newsItem("Stire cu text", 5));
		// A newline and diacritics check that the CLOB column keeps the text unchanged in both
		// directions.
		String content = "Primul rand\nAl doilea rand, cu diacritice: ăîșț";
		StireDctVO text = new StireDctVO();
		text.setFk_stire(new BigDecimal(item));
		text.setFk_limba(new BigDecimal(2));
		text.setTitlu_stire("Text");
		text.setContinut_stire(content);
		long id = texts().addItem(text);
		assertEquals(content, ((StireDctVO) texts().getByID(id)).getContinut_stire());
		// A second text for the same item in language 2 is refused.
		assertThrows(DuplicateRecordException.class, () -> texts().addItem(text), "a second text in language 2");

		StireDctVO stored = (StireDctVO) texts().getByID(id);
		stored.setContinut_stire("Alt continut");
		texts().updateItem(stored);
		assertEquals("Alt continut", ((StireDctVO) texts().getByID(id)).getContinut_stire());
		texts().deleteItem(id);
		assertThrows(Exception.class, () -> texts().getByID(id));
	}

	@Test
	void siteMessagesOneByOneAndInGroups() throws Exception {
		MesajSiteFS messages = Deployed.<MesajSiteFSHome>home(JNDINames.TBL_MESAJ_SITE_FACADESESSION_JNDI).create();
		long[] ids = new long[3];
		for (int i = 0; i < 3; i++) {
			MesajSiteVO vo = new MesajSiteVO();
			vo.setNume("Popa");
			vo.setTitlu_mesaj("Intrebare " + i);
			vo.setContinut_mesaj("Cand?");
			vo.setTip_operatie(new BigDecimal(0));
			ids[i] = messages.addItem(vo);
		}
		MesajSiteVO first = (MesajSiteVO) messages.getByID(ids[0]);
		first.setMesaj_operatie("Raspuns");
		messages.updateItem(first);
		assertEquals("Raspuns", ((MesajSiteVO) messages.getByID(ids[0])).getMesaj_operatie());

		// updateItemGroup sets tip_operatie to 2 only on the listed ids; the third message keeps
		// 0.
		messages.updateItemGroup(new BigDecimal[] { new BigDecimal(ids[0]), new BigDecimal(ids[1]) }, new BigDecimal(2));
		assertEquals(new BigDecimal(2), ((MesajSiteVO) messages.getByID(ids[1])).getTip_operatie());
		assertEquals(new BigDecimal(0), ((MesajSiteVO) messages.getByID(ids[2])).getTip_operatie());

		EntityFilters f = new EntityFilters();
		f.setTable("tbl_mesaj_site");
		f.addResult(" * ");
		f.addFilter(new Filter("NUME", "Popa"));
		assertEquals(3, messages.getByFilters(f, 0, 0).size());
		// A group delete of two messages and a single delete of the third leave no row with the
		// name all three share.
		messages.deleteItemGroup(new BigDecimal[] { new BigDecimal(ids[0]), new BigDecimal(ids[1]) });
		messages.deleteItem(ids[2]);
		assertEquals(0, messages.getByFilters(f, 0, 0).size());
	}
}
