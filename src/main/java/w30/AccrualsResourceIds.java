package w30;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class AccrualsResourceIds {
    public static int accruals_by_id_empty_state = ru.telvoro.app.R.string.accruals_by_id_empty_state;
    public static int accruals_by_id_fns = ru.telvoro.app.R.string.accruals_by_id_fns;
    public static int accruals_by_id_fns_empty_state = ru.telvoro.app.R.string.accruals_by_id_fns_empty_state;
    public static int accruals_by_id_item_date_discount = ru.telvoro.app.R.string.accruals_by_id_item_date_discount;
}
