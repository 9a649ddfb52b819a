/*
 * One shared zero-length byte array; with no elements, nothing in it can be changed.
 */
package app.util.constants;

public abstract class EmptyBytes {
    public static final byte[] EMPTY = new byte[0];
}
