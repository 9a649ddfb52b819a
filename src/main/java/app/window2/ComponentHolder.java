/*
 * Exposes one shared ObjectHolder, created in the static initializer when the class loads, next to
 * a singleton instance.
 */
package app.window2;

public final class ComponentHolder {

    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public static final ObjectHolder holder;

    static {
        holder = new ObjectHolder();
    }

}
