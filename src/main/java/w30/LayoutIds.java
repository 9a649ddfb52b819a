package w30;

/**
 * Static aliases for the layout resource IDs of this feature, copied from R when the class loads.
 */
public abstract class LayoutIds {
    public static int accruals_by_id_item = ru.telvoro.app.R.layout.accruals_by_id_item;
    public static int accruals_by_id_item_empty = ru.telvoro.app.R.layout.accruals_by_id_item_empty;
    public static int accruals_by_id_item_error = ru.telvoro.app.R.layout.accruals_by_id_item_error;
    public static int accruals_by_id_item_paid_header = ru.telvoro.app.R.layout.accruals_by_id_item_paid_header;
}
