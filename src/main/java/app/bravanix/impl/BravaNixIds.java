/*
 * Identifier for the fmt_container view, held in a non-final static field.
 */
package app.bravanix.impl;

public abstract class BravaNixIds {
    public static int fmt_container = 2131362788;
}
