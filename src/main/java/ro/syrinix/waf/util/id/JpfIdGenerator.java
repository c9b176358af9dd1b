package ro.syrinix.waf.util.id;

import ro.syrinix.waf.base.simple.persistence.AbstractSimpleDataSource;

/**
 * Draws new keys from the Oracle sequence kept for each name (a table name): name_SEQ.
 */
public class JpfIdGenerator {

	private static final JpfIdGenerator instance = new JpfIdGenerator();

	private JpfIdGenerator() {
	}

	public static JpfIdGenerator getInstance() {
		return instance;
	}

	public long generateID(String name) {
		return AbstractSimpleDataSource.nextValue(name, false);
	}
}
