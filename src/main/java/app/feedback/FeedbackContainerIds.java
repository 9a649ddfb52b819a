package app.feedback;

/**
 * Fixed integer id for the feedback container. The field is not final.
 */
public abstract class FeedbackContainerIds {
    // Sorted by field name
    public static int container = 2131362397;
}
