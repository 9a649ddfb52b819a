/*
 * Holds four string resource ids as non-final static ints: an error button, a status description,
 * a status title and a toolbar title.
 */
package app.zenrorix;

public abstract class GarteRoStringIds {
    public static int gartero_error_button = 2132019258;
    public static int gartero_error_status_description = 2132019259;
    public static int gartero_error_status_title = 2132019260;
    public static int gartero_error_toolbar_title = 2132019261;
}
