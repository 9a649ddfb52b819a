/*
 * Identifier for the BravaNix activity layout, held in a non-final static field.
 */
package app.bravanix.impl;

public abstract class BravaNixLayouts {
    public static int bravanix_activity = 2131558692;
}
