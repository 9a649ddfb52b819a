/*
 * Holds int identifiers for this screen's string resources, one public static field per string
 * name, which other code reads by name.
 */
package app.apiconfig;

public abstract class JaltaRoStrings {
	public static int jaltaro_go_back = 2132021478;
	public static int jaltaro_title = 2132021479;
	public static int jaltaro_transfer = 2132021480;
	public static int jaltaro_transfer_completed_title = 2132021481;
	public static int jaltaro_transfer_error_subtitle = 2132021482;
	public static int jaltaro_transfer_error_title = 2132021483;
}
