/*
 * Holds one int field for each velsavel string, named as its R.string entry. The IDs are read from
 * the fully qualified ru.telvoro.app.R and not from an R in this package. The fields are not
 * final, so a reassignment changes what callers read but does not change R.
 */
package velsaVel;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class VelsaVelResources {
    public static int velsavel_from_account = ru.telvoro.app.R.string.velsavel_from_account;
    public static int velsavel_input_hint_max_sum = ru.telvoro.app.R.string.velsavel_input_hint_max_sum;
    public static int velsavel_input_hint_no_commission = ru.telvoro.app.R.string.velsavel_input_hint_no_commission;
    /**
     * The input hints cover the maximum sum, the absence of a commission, an amount too small to
     * transfer, and the replenishment and transfer limit errors.
     */
    public static int velsavel_input_hint_not_enough_to_transfer = ru.telvoro.app.R.string.velsavel_input_hint_not_enough_to_transfer;
    public static int velsavel_input_hint_replenishment_limits_error = ru.telvoro.app.R.string.velsavel_input_hint_replenishment_limits_error;
    public static int velsavel_input_hint_transfer_limits_error = ru.telvoro.app.R.string.velsavel_input_hint_transfer_limits_error;
    public static int velsavel_no_accounts_error = ru.telvoro.app.R.string.velsavel_no_accounts_error;
    public static int velsavel_open_account_button_title = ru.telvoro.app.R.string.velsavel_open_account_button_title;
    public static int velsavel_to_account = ru.telvoro.app.R.string.velsavel_to_account;
}
