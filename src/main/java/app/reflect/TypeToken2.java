/*
 * Wraps a canonicalized reflective Type together with its raw class and a hash computed once at
 * construction. Equality and the text form both delegate to ActionAdapterK.
 */
package app.reflect;

import java.lang.reflect.Type;
import java.util.Objects;

import app.json3.ActionAdapterK;

/** Holds a canonical type together with its raw class and a cached hash code. */
public final class TypeToken2 {
    public final Type type;
    public final Class<?> rawType;
    public final int typeHash;

    public TypeToken2(Type type) {
        // A null type throws NullPointerException before canonicalizing. rawType and typeHash are
        // then derived from the canonical form.
        this.type = ActionAdapterK.canonicalize(Objects.requireNonNull(type));
        this.rawType = ActionAdapterK.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken2
                && ActionAdapterK.equal(this.type, ((TypeToken2) o).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return ActionAdapterK.typeToString(this.type);
    }
}
