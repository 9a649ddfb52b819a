/*
 * Holds seven public static int fields with fixed literal values that rise by one in declaration
 * order. The fields are not final, so any code that assigns them can change them at run time.
 */
package app.briravan;

public abstract class BrineZoIds {

    public static int rcfunddetails_fund_operations_documents = 2132025896;
    public static int rcfunddetails_fund_operations_empty_screen = 2132025897;
    public static int rcfunddetails_fund_operations_error_status = 2132025898;
    public static int rcfunddetails_fund_operations_error_subtitle = 2132025899;
    public static int rcfunddetails_fund_operations_error_title = 2132025900;
    public static int rcfunddetails_fund_operations_paging_error_title = 2132025901;
    public static int rcfunddetails_fund_operations_waiting_status = 2132025902;
}
