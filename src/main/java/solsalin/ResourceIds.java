/*
 * Static int copies of the solsalin R.string IDs, filled once by the class initialiser on first
 * use. Being non-final, they are read at run time and cannot label switch cases.
 */
package solsalin;

import ru.telvoro.solsalin.R;

/**
 * Static aliases for the string resource IDs of the asset (solsalin) screens, copied from R when the
 * class loads.
 */
public abstract class ResourceIds {
    /**
     * A new field needs the matching string in the ru.telvoro.solsalin resources, since each
     * initialiser references R directly and fails to compile otherwise.
     */
    public static int solsalin_amount_error_max = R.string.solsalin_amount_error_max;
    public static int solsalin_amount_error_min = R.string.solsalin_amount_error_min;
    public static int solsalin_create_btn = R.string.solsalin_create_btn;
    public static int solsalin_delete_btn = R.string.solsalin_delete_btn;
    public static int solsalin_done_btn = R.string.solsalin_done_btn;
    public static int solsalin_name_error_empty = R.string.solsalin_name_error_empty;
    public static int solsalin_name_label = R.string.solsalin_name_label;
    public static int solsalin_name_title = R.string.solsalin_name_title;
    public static int solsalin_next_btn = R.string.solsalin_next_btn;
    /**
     * As in the rest of the list, names are in ASCII order, so every settings entry sits in one
     * run at the end.
     */
    public static int solsalin_settings_empty_error_message = R.string.solsalin_settings_empty_error_message;
    public static int solsalin_settings_error_message_create = R.string.solsalin_settings_error_message_create;
    public static int solsalin_settings_error_message_delete = R.string.solsalin_settings_error_message_delete;
    public static int solsalin_settings_error_message_edit = R.string.solsalin_settings_error_message_edit;
    public static int solsalin_settings_subtitle_create = R.string.solsalin_settings_subtitle_create;
    public static int solsalin_settings_title_create = R.string.solsalin_settings_title_create;
    public static int solsalin_settings_title_edit = R.string.solsalin_settings_title_edit;
}
