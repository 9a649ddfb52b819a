/*
 * Holds one public static int with a fixed literal value; the field is not final.
 */
package app.templateres;

public abstract class TemplatesDrawableIds {

    public static int templates_v2_not_active = 2131231938;
}
