/*
 * Wraps a possibly null Integer in a public final field that only the constructor sets.
 */
package app.constants3;

public final class NullableInt {

    public final Integer value;

    public NullableInt(Integer value) {
        this.value = value;
    }
}
