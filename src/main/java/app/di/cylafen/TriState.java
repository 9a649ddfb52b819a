/*
 * Wraps a nullable Boolean to give three shared states: FALSE, TRUE and UNSET holding null.
 * Equality is by identity, and the public constructor can make further instances.
 */
package app.di.cylafen;

public final class TriState {
    public static final TriState FALSE = new TriState(Boolean.FALSE);
    public static final TriState TRUE = new TriState(Boolean.TRUE);
    public static final TriState UNSET = new TriState((Boolean) null);
    public final Boolean value;

    public TriState(Boolean bool) {
        this.value = bool;
    }
}
