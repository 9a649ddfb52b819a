/*
 * Exposes one eagerly created shared instance; the class declares no other state.
 */
package app.json5;

public final class ConstantsHolder {
    public static final ConstantsHolder instance = new ConstantsHolder();
}
