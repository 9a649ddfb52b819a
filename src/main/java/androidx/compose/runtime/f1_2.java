/*
 * Holds two e1_2 values; note that a() returns the second and b() the first.
 */
package androidx.compose.runtime;

public final class f1_2 {
    public final e1_2 a;
    public final e1_2 b;

    public final e1_2 a() {
        return this.b;
    }

    public final e1_2 b() {
        return this.a;
    }

    public f1_2(e1_2 first, e1_2 second) {
        this.a = first;
        this.b = second;
    }
}
