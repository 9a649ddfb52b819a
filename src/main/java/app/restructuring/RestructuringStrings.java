/*
 * Holds eight writable static ints with consecutive values from 2132025174 to 2132025181, one per
 * field in declaration order. None is final, so readers see changes made at runtime.
 */
package app.restructuring;

public abstract class RestructuringStrings {
    public static int elvaria_agreement_name = 2132025174;
    public static int elvaria_back_content_description = 2132025175;
    public static int elvaria_close_button = 2132025176;
    public static int elvaria_close_confirm_continue_button = 2132025177;
    public static int elvaria_close_confirm_description = 2132025178;
    public static int elvaria_close_confirm_title = 2132025179;
    public static int elvaria_full_info_title = 2132025180;
    public static int elvaria_retry = 2132025181;
}
