/*
 * Keeps one shared set of fully qualified type names in instance, and ClassNameValidator denies
 * any base type whose name is in it.
 */
package app.security;

import java.io.Closeable;
import java.io.Serializable;
import java.util.HashSet;

public final class AllowedClassNames {

	public static final AllowedClassNames instance = new AllowedClassNames();
	/**
	 * This is a HashSet with no wrapper, so entries added at run time change the outcome for every
	 * user of instance.
	 */
	public final HashSet names;

	public AllowedClassNames() {
		this.names = new HashSet();
		this.names.add(Object.class.getName());
		this.names.add(Closeable.class.getName());
		this.names.add(Serializable.class.getName());
		this.names.add(AutoCloseable.class.getName());
		this.names.add(Cloneable.class.getName());
		this.names.add("java.util.logging.Handler");
		this.names.add("javax.naming.Referenceable");
		this.names.add("javax.sql.DataSource");
	}
}
