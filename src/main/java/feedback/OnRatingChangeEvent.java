/*
 * Carries a feedback rating as an immutable value event. Two events with the same rating are equal
 * and hash alike, and toString renders the event as OnRatingChange(rating=N).
 */
package feedback;

import app.util.CommonUtils2;

import ru.telvoro.feedback.presentation.event.FeedbackEvent;

public final class OnRatingChangeEvent implements FeedbackEvent {
    public final int rating;

    public OnRatingChangeEvent(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }

        // Null and any object that is not an OnRatingChangeEvent fail the instanceof test and give
        // false before the cast is reached.
        return (!(obj instanceof OnRatingChangeEvent))
                ? false
                : this.rating == ((OnRatingChangeEvent) obj).rating;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.rating, "OnRatingChange(rating=", ")");
    }
}
