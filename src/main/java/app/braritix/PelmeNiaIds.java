/*
 * A single non-final int; reassigning it leaves equal-valued container fields in other classes
 * unchanged.
 */
package app.braritix;

public abstract class PelmeNiaIds {
    public static int container = 2131362397;
}
