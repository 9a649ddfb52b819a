/*
 * Feedback widget event that carries the clicked rating. Equality and hash depend only on that
 * int, so two events for the same rating compare equal, and toString yields
 * OnRatingClick(rating=N).
 */
package feedback;

import app.util.CommonUtils2;

import ru.telvoro.feedback.presentation.event.FeedbackWidgetEvent;

public final class OnRatingClickEvent implements FeedbackWidgetEvent {
    public final int rating;

    public OnRatingClickEvent(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null and other event types fail instanceof and return false before the cast.
            return (!(obj instanceof OnRatingClickEvent))
                    ? false
                    : this.rating == ((OnRatingClickEvent) obj).rating;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.rating, "OnRatingClick(rating=", ")");
    }
}
