package app.talbenia;

/**
 * Contains layout resource IDs for the dispute transaction module.
 *
 * This class provides constants for layout resources used in the dispute transaction
 * UI components, such as the activity layout.
 */
public abstract class TalbeNiaLayouts {
    /**
     * Resource ID for the activity layout used in the dispute transaction UI.
     */
    public static int talbenia_activity = 2131558792;
}
