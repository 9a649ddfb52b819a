/*
 * Holds two view id constants, compose_overlay and preview_view, as static ints.
 */
package app.lansadex;

public abstract class ComposeIds {

    public static int compose_overlay = 2131362375;

    public static int preview_view = 2131363680;
}
