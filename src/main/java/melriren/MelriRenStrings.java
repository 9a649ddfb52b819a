/*
 * Holds twelve email_collector integer identifiers in ASCII name order, with values from
 * 2132021847 to 2132021858, each one apart.
 */
package melriren;

public abstract class MelriRenStrings {
    /**
     * Names group under info, input and success prefixes. input adds three error names to its
     * button, description and title.
     */
    public static int email_collector_info_button = 2132021847;
    public static int email_collector_info_subtitle = 2132021848;
    public static int email_collector_info_title = 2132021849;
    public static int email_collector_input_button = 2132021850;
    public static int email_collector_input_description = 2132021851;
    public static int email_collector_input_empty_error = 2132021852;
    public static int email_collector_input_incorrect_error = 2132021853;
    public static int email_collector_input_long_email_error = 2132021854;
    public static int email_collector_input_title = 2132021855;
    public static int email_collector_success_button = 2132021856;
    public static int email_collector_success_subtitle = 2132021857;
    public static int email_collector_success_title = 2132021858;
}
