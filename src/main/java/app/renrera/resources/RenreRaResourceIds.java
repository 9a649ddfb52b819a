/*
 * Holds one non-final static id, renrera_act, set to 2131559209.
 */
package app.renrera.resources;

public abstract class RenreRaResourceIds {
    public static int renrera_act = 2131559209;

    public RenreRaResourceIds() {
    }
}
