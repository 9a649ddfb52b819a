/*
 * Static int identifiers for three drawables; the fields are public and not final, so code can
 * reassign them at runtime.
 */
package app.cylalia.resources;

public abstract class DrawableIds {
    public static int rcapitalstrategyoperations_survey_fail = 2131231859;
    public static int rcapitalstrategyoperations_survey_success = 2131231860;
    public static int rcstrategyoperations_critical_error_image = 2131231875;
}
