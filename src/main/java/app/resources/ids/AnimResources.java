/*
 * Holds one int identifier in a public, static, reassignable field.
 */
package app.resources.ids;

public abstract class AnimResources {
    public static int ac_auth = 2131558457;
}
