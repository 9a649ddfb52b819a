/*
 * Holds twenty-two writable static ints whose values rise in declaration order, mostly by one.
 * They skip from 2132026701 to 2132026705 after search_hide, and from 2132026708 to 2132026710
 * after search_payment_provider_description. None is final, so readers pick up a runtime
 * reassignment rather than a compiled-in copy.
 */
package app.search;

public abstract class SearchStrings {
    public static int search_all = 2132026686;
    public static int search_cancel = 2132026687;
    public static int search_cashback_value = 2132026688;
    public static int search_chat_clarify = 2132026689;
    public static int search_chat_description = 2132026690;
    public static int search_chat_title = 2132026691;
    public static int search_contacts_no_read_description = 2132026692;
    public static int search_contacts_permission_description = 2132026693;
    public static int search_copy_requisites_notification_error = 2132026694;
    public static int search_copy_requisites_notification_success = 2132026695;
    public static int search_error_paging_button = 2132026696;
    public static int search_error_paging_description = 2132026697;
    public static int search_error_paging_title = 2132026698;
    public static int search_error_status_button = 2132026699;
    public static int search_error_title = 2132026700;
    public static int search_hide = 2132026701;
    /**
     * This is the first value after the jump: 2132026705 minus 2132026701 is 4.
     */
    public static int search_notification_error = 2132026705;
    public static int search_often_searched = 2132026706;
    public static int search_paging_error_title = 2132026707;
    public static int search_payment_provider_description = 2132026708;
    public static int search_smart_answer_show_more = 2132026710;
    public static int search_smart_answer_show_more_button = 2132026711;
}
