/*
 * Holds three int identifiers in public static fields that are not final.
 */
package app.resources.ids;

public abstract class RawResources {
    public static int dexdigests = 2131951627;
    public static int ronline_splash_animation = 2131951638;
    public static int russian_trusted_root_ca = 2131951639;
}
