/*
 * Copies two view ids from R.id into static int fields when the class loads.
 */
package app.templateres;

public abstract class TemplatesViewIds {

    public static int fragmentContainer = R.id.fragmentContainer;
    public static int rootFrameLayout = R.id.rootFrameLayout;
}
