/*
 * These are non-final static int values, so callers read them at runtime rather than inlining
 * them.
 */
package app.braritix;

public abstract class PelmeNiaDrawables {
    public static int internet_call_logo_round = 2131231580;
    public static int pelmenia_floating_button = 2131231581;
}
