/*
 * Holds one public static int with a fixed literal value; the field is not final.
 */
package app.templateres;

public abstract class TemplatesLayoutIds {

    public static int templates_v2_act = 2131559230;
}
