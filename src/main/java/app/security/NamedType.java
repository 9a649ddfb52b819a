/*
 * Pairs a class with an optional name as a value usable as a hash key. Two instances are equal
 * only when they share the same Class object and have equal stored names, and the hash is computed
 * once in the constructor.
 */
package app.security;

import app.util.CommonUtils2;

import java.io.Serializable;
import java.util.Objects;

public final class NamedType implements Serializable {
	private static final long serialVersionUID = 1L;
	public final Class rawClass;
	public final String name;
	public final int hash;

	public NamedType(Class c, String name) {
		this.rawClass = c;
		// The hash uses the name as passed, before it is normalized. c.getName() throws a
		// NullPointerException when c is null.
		this.hash = c.getName().hashCode() + (name == null ? 0 : name.hashCode());
		// A null or empty name is stored as null, so hasName() is false for both.
		this.name = (name == null || name.isEmpty()) ? null : name;
	}

	public boolean hasName() {
		return this.name != null;
	}

	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o.getClass() != NamedType.class) {
			return false;
		}
		NamedType other = (NamedType) o;
		if (other.rawClass != this.rawClass) {
			return false;
		}
		return Objects.equals(other.name, this.name);
	}

	public int hashCode() {
		return this.hash;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder("[NamedType, class ");
		CommonUtils2.appendClassName(this.rawClass, builder, ", name: ");
		String str = this.name == null ? "null" : CommonUtils2.appendAndBuild(new StringBuilder("'"), this.name, "'");
		return CommonUtils2.appendAndBuild(builder, str, "]");
	}
}
