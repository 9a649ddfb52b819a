/*
 * Three public static, non-final int fields holding the error title, description and button string
 * identifiers.
 */
package app.oblatia;

public abstract class BrokerMessageStrings {
    public static int brokermessagess_error_button = 2132018923;
    public static int brokermessagess_error_description = 2132018924;
    public static int brokermessagess_error_title = 2132018925;
}
