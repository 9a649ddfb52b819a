/*
 * Exposes one eagerly created shared instance; the class declares no other state.
 */
package app.json5;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
