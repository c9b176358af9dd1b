/*
 * Checks, by exact string comparison, the SQL text and bound values that EntityFilters, DAOHelper
 * and SQLManager build. Each test builds filters step by step and compares the generated statement
 * and its parameter list.
 */
package ro.syrinix.waf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import ro.syrinix.waf.ejb.EntityFilters;
import ro.syrinix.waf.ejb.EntityFilters.Filter;
import ro.syrinix.waf.ejb.sql.DAOHelper;
import ro.syrinix.waf.ejb.sql.Join;
import ro.syrinix.waf.ejb.sql.LeftJoin;
import ro.syrinix.waf.sql.SQLManager;

/** The SQL text and bound values that the DAOs run for a filter. */
class SqlBuildingTest {

	@Test
	void filtersOfEveryKindJoinsAndOrder() {
		EntityFilters f = new EntityFilters();
		f.setTable("tbl_stire", "a");
		f.addResult(" * ");
		f.addJoin(new LeftJoin("tbl_stire_dct", "a1", "fk_stire", "id_stire"));
		// With five arguments the join condition refers to alias a1 rather than the main table's
		// alias a.
		f.addJoin(new LeftJoin("nom_limba", "a2", "id_limba", "a1", "fk_limba"));
		f.addFilter(new Filter("a1.fk_limba = 1"));
		// The function is wrapped around both the column and the placeholder, giving
		// UPPER(a1.titlu_stire) = UPPER(?).
		f.addFilter(new Filter("UPPER", "a1.titlu_stire", "=", "UPPER", "Titlu"));
		f.addFilter(new Filter("a.ID_STIRE", "<>", new Long(7)));
		f.addFilter(new Filter("a.tip_stire", new BigDecimal(2)));
		// A null value becomes IS NULL and adds nothing to getValues.
		f.addFilter(new Filter("a.pozitie_afisare", null));
		f.addOrderBy("a.ID_STIRE DESC");
		// The result text " * " is inserted unchanged, hence the double spaces around the star.
		assertEquals("SELECT  *  FROM tbl_stire a LEFT JOIN tbl_stire_dct a1 ON a1.fk_stire = a.id_stire"
				+ " LEFT JOIN nom_limba a2 ON a2.id_limba = a1.fk_limba WHERE a1.fk_limba = 1"
				+ " AND UPPER(a1.titlu_stire) = UPPER(?) AND a.ID_STIRE <> ? AND a.tip_stire = ?"
				+ " AND a.pozitie_afisare IS NULL ORDER BY a.ID_STIRE DESC", f.toSelectStatement());
		// Only placeholder filters contribute values, in the order they were added.
		assertEquals(Arrays.asList("Titlu", new Long(7), new BigDecimal(2)), f.getValues());

		EntityFilters inner = new EntityFilters();
		inner.setTable("adm_menu_entry_role");
		// Without aliases, the ON clause is qualified with the table names.
		inner.addJoin(new Join("adm_role", "ID_ROLE", "FK_ROLE"));
		assertEquals("SELECT * FROM adm_menu_entry_role JOIN adm_role ON adm_role.ID_ROLE"
				+ " = adm_menu_entry_role.FK_ROLE", inner.toSelectStatement());
	}

	@Test
	void countAndPagesKeepTheFiltersAndLeaveTheSourceAlone() {
		EntityFilters f = new EntityFilters();
		f.setTable("adm_role");
		f.addResult("ROLE_NAME");
		f.addFilter(new Filter("ROLE_TYPE", new BigDecimal(1)));
		f.addOrderBy("ROLE_NAME");
		// The count keeps the WHERE clause and its values but drops the result list and ORDER BY.
		EntityFilters count = DAOHelper.getCount(f, "adm_role");
		assertEquals("SELECT COUNT(*) FROM adm_role WHERE ROLE_TYPE = ?", count.toSelectStatement());
		assertEquals(f.getValues(), count.getValues());
		assertEquals("SELECT COUNT(*) FROM adm_user", DAOHelper.getCount(null, "adm_user").toSelectStatement());

		EntityFilters paged = new EntityFilters(f);
		paged.setPagination(true);
		// Page 2 of size 10 gives the bounds 2*10 = 20 and 3*10 = 30.
		assertEquals("SELECT * FROM (SELECT pg_.*, ROWNUM rnum_ FROM (SELECT ROLE_NAME FROM adm_role"
				+ " WHERE ROLE_TYPE = ? ORDER BY ROLE_NAME) pg_ WHERE ROWNUM <= 30) WHERE rnum_ > 20",
				SQLManager.getInstance(null).getPage(paged, 2, 10));
		// Without setPagination(true), getPage returns the plain select.
		assertEquals(f.toSelectStatement(), SQLManager.getInstance(null).getPage(f, 2, 10));
	}

	@Test
	void updateSetsEveryColumnButTheKey() {
		// The first column, ID_ROLE, is left out of SET and bound only through the WHERE suffix.
		assertEquals("UPDATE adm_role SET ROLE_NAME=?,ROLE_TYPE=? WHERE ID_ROLE=?", DAOHelper
				.getUpdateString("adm_role", new String[] { "ID_ROLE", "ROLE_NAME", "ROLE_TYPE" }, " WHERE ID_ROLE=?"));
	}
}
