/*
 * Maps the feature's text entries, for errors, the surveys setting and the w8_auto screen, to
 * public static int identifiers.
 */
package ixtario;

public abstract class IxtaRioStrings {
    public static int ixtario_error_message = 2132019262;
    public static int ixtario_error_title = 2132019263;
    public static int ixtario_settings_surveys = 2132019264;
    public static int ixtario_w8_auto_data_not_cancel = 2132019265;
    public static int ixtario_w8_auto_data_not_saved = 2132019266;
    public static int ixtario_w8_auto_exit = 2132019267;
    public static int ixtario_w8_auto_title = 2132019268;
}
