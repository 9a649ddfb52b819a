/*
 * Holds fifteen integer string identifiers as public, non-final static fields, so any code that
 * assigns one changes it for every later reader.
 */
package app.brararel;

public abstract class BraraRelStrings {
	/**
	 * Values rise by one per field, from 2132025764 to 2132025778, and follow the alphabetical
	 * order of the field names.
	 */
	public static int brararel_ask_for_rating = 2132025764;

	public static int brararel_ask_opinion = 2132025765;

	public static int brararel_easy = 2132025766;

	public static int brararel_email_address = 2132025767;

	public static int brararel_email_body = 2132025768;

	public static int brararel_email_subject = 2132025769;

	public static int brararel_feedback_description = 2132025770;

	public static int brararel_feedback_is_sent = 2132025771;

	public static int brararel_in_the_next_time = 2132025772;

	public static int brararel_not_really = 2132025773;

	public static int brararel_please_share = 2132025774;

	public static int brararel_send = 2132025775;

	public static int brararel_skip = 2132025776;

	public static int brararel_yes_everything_is_cool = 2132025777;

	public static int brararel_your_email = 2132025778;
}
