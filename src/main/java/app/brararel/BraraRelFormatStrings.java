/*
 * Holds four integer format-string identifiers, numbered consecutively from 2131559101 in field
 * order.
 */
package app.brararel;

public abstract class BraraRelFormatStrings {
	public static int brararel_asking_for_rating_fmt = 2131559101;

	public static int brararel_asking_opinion_fmt = 2131559102;

	public static int brararel_feedback_act = 2131559103;

	public static int brararel_write_feedback_fmt = 2131559104;
}
