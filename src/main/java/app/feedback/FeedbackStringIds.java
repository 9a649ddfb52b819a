/*
 * Static, non-final int identifiers for the feedback strings. Because they are not compile-time
 * constants, they are read at run time rather than inlined.
 */
package app.feedback;

public abstract class FeedbackStringIds {
    // Sorted by field name
    public static int feedback_become_better = 2132021965;
    public static int feedback_comment_block_title = 2132021966;
    public static int feedback_done = 2132021967;
    public static int feedback_send = 2132021968;
    public static int feedback_thank_you = 2132021969;
    public static int feedback_two_way_banner_negative_choice = 2132021970;
    public static int feedback_two_way_banner_positive_choice = 2132021971;
}
