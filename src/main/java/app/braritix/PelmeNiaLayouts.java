/*
 * One non-final static int that any caller can read and write.
 */
package app.braritix;

public abstract class PelmeNiaLayouts {
    public static int pelmenia_act = 2131558831;
}
