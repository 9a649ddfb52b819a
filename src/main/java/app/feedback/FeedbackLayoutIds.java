package app.feedback;

/**
 * Fixed integer id for the feedback activity layout. The field is not final.
 */
public abstract class FeedbackLayoutIds {
    // Sorted by field name
    public static int feedback_activity = 2131558794;
}
