/*
 * Identifier for the BravaNix logo drawable, held in a non-final static field.
 */
package app.bravanix.impl;

public abstract class BravaNixDrawables {
    public static int bravanix_logo_sbp = 2131231109;
}
