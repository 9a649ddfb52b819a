package app.talbenia;

/**
 * Contains resource IDs for the selected operations preview of the dispute transaction module.
 */
public abstract class TalbeNiaViews {
    /**
     * Resource ID for the selected operations preview.
     */
    public static int talbenia_selected_operations_preview = 2131886123;
}
