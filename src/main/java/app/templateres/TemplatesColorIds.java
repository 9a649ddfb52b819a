/*
 * Holds one public static int with a fixed literal value; the field is not final.
 */
package app.templateres;

public abstract class TemplatesColorIds {

    public static int templates_v2_not_active_background = 2131100856;
}
