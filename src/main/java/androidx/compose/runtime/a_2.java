/*
 * Mutable holder for an int location, where Integer.MIN_VALUE means unset; a() reports whether a
 * location is set.
 */
package androidx.compose.runtime;

import app.util.CommonUtils2;

public final class a_2 {
    public int a;

    public a_2(int location) {
        this.a = location;
    }

    public final boolean a() {
        return this.a != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendAndBuild(new StringBuilder().append(super.toString()).append("{ location = "), this.a, " }");
    }
}
