/*
 * Table of mutable static int ids for the self-employed feature's strings. The values run
 * consecutively, rising by one for each field in the alphabetical order of the names, with no
 * gaps. Because the fields are not final, code reads whatever value a field holds at that moment.
 */
package selfemployed.resources;

public abstract class SelfEmployedStrings {
    /**
     * The self_employed_already_ group covers a title, a description, email and phone lines, and
     * an error entry.
     */
    public static int self_employed_already_account_description = 2132026906;
    public static int self_employed_already_account_title = 2132026907;
    public static int self_employed_already_email = 2132026908;
    public static int self_employed_already_error = 2132026909;
    public static int self_employed_already_phone = 2132026910;
    public static int self_employed_back = 2132026911;
    /**
     * Two of the entries named with _link follow here and further down: business_npd_reg_link and
     * npd_taxation_link.
     */
    public static int self_employed_business_npd_reg_link = 2132026912;
    public static int self_employed_change_login = 2132026913;
    public static int self_employed_change_login_cell = 2132026914;
    /**
     * The chat group has a button, a description, a text and a title.
     */
    public static int self_employed_chat_button = 2132026915;
    public static int self_employed_chat_description = 2132026916;
    public static int self_employed_chat_text = 2132026917;
    public static int self_employed_chat_title = 2132026918;
    public static int self_employed_deleted_cell = 2132026919;
    public static int self_employed_download_button = 2132026920;
    public static int self_employed_email = 2132026921;
    /**
     * The email-missing stub view has a button, a subtitle and a title, matching the three parts
     * of the error stub view below.
     */
    public static int self_employed_email_missing_stub_view_button = 2132026922;
    public static int self_employed_email_missing_stub_view_subtitle = 2132026923;
    public static int self_employed_email_missing_stub_view_title = 2132026924;
    /**
     * Two snack-bar entries sit close together (error and fisa_stop), and a third, update_error,
     * comes near the end of the table.
     */
    public static int self_employed_error_snack_bar = 2132026925;
    public static int self_employed_error_stub_view_button = 2132026926;
    public static int self_employed_error_stub_view_description = 2132026927;
    public static int self_employed_error_stub_view_title = 2132026928;
    public static int self_employed_fisa_stop_snack_bar = 2132026929;
    public static int self_employed_good = 2132026930;
    public static int self_employed_input_data = 2132026931;
    /**
     * The lending group is the largest. It has three numbered title and description pairs (first,
     * second, third), a title and subtitle, a stub title and an open-service button.
     */
    public static int self_employed_lending_bottom_subtitle = 2132026932;
    public static int self_employed_lending_description = 2132026933;
    public static int self_employed_lending_first_description = 2132026934;
    public static int self_employed_lending_first_title = 2132026935;
    public static int self_employed_lending_open_service_button = 2132026936;
    public static int self_employed_lending_second_description = 2132026937;
    public static int self_employed_lending_second_title = 2132026938;
    public static int self_employed_lending_stub_title = 2132026939;
    public static int self_employed_lending_subtitle = 2132026940;
    public static int self_employed_lending_third_description = 2132026941;
    public static int self_employed_lending_third_title = 2132026942;
    public static int self_employed_lending_title = 2132026943;
    /**
     * Two web pairs, fns and instruction, each with a matching _description entry.
     */
    public static int self_employed_lending_web_fns = 2132026944;
    public static int self_employed_lending_web_fns_description = 2132026945;
    public static int self_employed_lending_web_instruction = 2132026946;
    public static int self_employed_lending_web_instruction_description = 2132026947;
    public static int self_employed_not_connect_tips = 2132026948;
    public static int self_employed_now = 2132026949;
    public static int self_employed_npd_taxation_link = 2132026950;
    public static int self_employed_old_profile = 2132026951;
    /**
     * The pending group has a button, a title and a description, plus three numbered points. Only
     * the first two points have description entries.
     */
    public static int self_employed_pending_button = 2132026952;
    public static int self_employed_pending_description = 2132026953;
    public static int self_employed_pending_point_first = 2132026954;
    public static int self_employed_pending_point_first_description = 2132026955;
    public static int self_employed_pending_point_second = 2132026956;
    public static int self_employed_pending_point_second_description = 2132026957;
    public static int self_employed_pending_point_third = 2132026958;
    public static int self_employed_pending_title = 2132026959;
    /**
     * The last entries hold the phone, save, save-data, update-error and validation ids.
     */
    public static int self_employed_phone = 2132026960;
    public static int self_employed_save = 2132026961;
    public static int self_employed_save_data = 2132026962;
    public static int self_employed_update_error_snack_bar = 2132026963;
    public static int self_employed_validation = 2132026964;
}
