/*
 * Gives Java callers short names for the automatic template strings of ru.telvoro.app.R. Each
 * alias is a static int holding the same resource ID as the R field of the same name. The fields
 * are not final, so they are plain fields set once by the static initializer, which runs on the
 * first read of any of them; a later change to an R field does not reach the alias.
 */
package belnolor.impl;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BelnoLorStrings {
    /**
     * Each alias is an int resource ID to pass to Resources.getString or setText, not the text
     * itself.
     */
    public static int automatic_template_amount = ru.telvoro.app.R.string.automatic_template_amount;
    public static int automatic_template_created = ru.telvoro.app.R.string.automatic_template_created;
    public static int automatic_template_done = ru.telvoro.app.R.string.automatic_template_done;
    public static int automatic_template_from = ru.telvoro.app.R.string.automatic_template_from;
    /**
     * Four monthly date chooser IDs: title, continue button, last-day tip and last-day toggle,
     * each resolved on its own.
     */
    public static int automatic_template_monthly_date_chooser_continue = ru.telvoro.app.R.string.automatic_template_monthly_date_chooser_continue;
    public static int automatic_template_monthly_date_chooser_title = ru.telvoro.app.R.string.automatic_template_monthly_date_chooser_title;
    public static int automatic_template_monthly_date_last_day_tip = ru.telvoro.app.R.string.automatic_template_monthly_date_last_day_tip;
    public static int automatic_template_monthly_last_day_toggle = ru.telvoro.app.R.string.automatic_template_monthly_last_day_toggle;
    public static int automatic_template_name_error_emoji = ru.telvoro.app.R.string.automatic_template_name_error_emoji;
    public static int automatic_template_name_error_empty = ru.telvoro.app.R.string.automatic_template_name_error_empty;
    public static int automatic_template_name_error_regex = ru.telvoro.app.R.string.automatic_template_name_error_regex;
    public static int automatic_template_name_error_too_long = ru.telvoro.app.R.string.automatic_template_name_error_too_long;
    public static int automatic_template_no_commission = ru.telvoro.app.R.string.automatic_template_no_commission;
    public static int automatic_template_operation_not_supported = ru.telvoro.app.R.string.automatic_template_operation_not_supported;
    public static int automatic_template_rule_block_title = ru.telvoro.app.R.string.automatic_template_rule_block_title;
    public static int automatic_template_rule_title = ru.telvoro.app.R.string.automatic_template_rule_title;
    /**
     * The base rule title and its daily, monthly and weekly forms are four distinct IDs; nothing
     * here maps a period to its title, so callers pick one.
     */
    public static int automatic_template_rule_title_daily = ru.telvoro.app.R.string.automatic_template_rule_title_daily;
    public static int automatic_template_rule_title_monthly = ru.telvoro.app.R.string.automatic_template_rule_title_monthly;
    public static int automatic_template_rule_title_weekly = ru.telvoro.app.R.string.automatic_template_rule_title_weekly;
    public static int automatic_template_settings_monthly = ru.telvoro.app.R.string.automatic_template_settings_monthly;
    public static int automatic_template_settings_weekly = ru.telvoro.app.R.string.automatic_template_settings_weekly;
    /**
     * Copied like the rest; reassigning an alias changes what its readers see but leaves the R
     * field as it was.
     */
    public static int automatic_template_stop_transfer_reset = ru.telvoro.app.R.string.automatic_template_stop_transfer_reset;
    public static int automatic_template_to = ru.telvoro.app.R.string.automatic_template_to;
    public static int automatic_template_transfer_name = ru.telvoro.app.R.string.automatic_template_transfer_name;
}
