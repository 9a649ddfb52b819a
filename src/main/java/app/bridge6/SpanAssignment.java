/*
 * Pairs a span value with a replaceable array of sizes.
 */
package app.bridge6;

public final class SpanAssignment {
    public final int span;
    public int[] sizes;

    public SpanAssignment(int i, int[] iArr) {
        this.span = i;
        this.sizes = iArr;
    }
}
