/*
 * Wraps an int key and reads its value from a q2_2 source through j(key); equality and hash depend
 * only on that key.
 */
package androidx.compose.runtime;

import app.view.helpers.UiHelpers;

public final class b extends UiHelpers {
    public final int a;

    public b(int a) {
        this.a = a;
    }

    @Override
    public final Object E(q2_2 source) {
        return source.j(a);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof b) && ((b) obj).a == a;
    }

    @Override
    public final int hashCode() {
        return a * 31;
    }
}
