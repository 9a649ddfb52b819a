/*
 * Keeps one boolean flag in SharedPreferences through PreferencesBase. isFeedbackHidden reads it
 * with a default of false, and hideFeedback writes true, which nothing in this class sets back.
 */
package app.preferences2;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.dorlevan.infrastructure.preferences.FeedbackPreferences;

public final class StatisticFeedbackPreferences extends PreferencesBase implements FeedbackPreferences {

    @Override
    public final boolean isFeedbackHidden() {
        return readBoolean(StatisticFeedbackPreferences.ALLOW_STATISTIC_FEEDBACK_KEY, false);
    }

    @Override
    public final void hideFeedback() {
        putBoolean(ALLOW_STATISTIC_FEEDBACK_KEY, true);
    }

    /**
     * Shared by the read and the write, so renaming it leaves any value stored under the old key
     * unread.
     */
    private static final String ALLOW_STATISTIC_FEEDBACK_KEY = "ALLOW_STATISTIC_FEEDBACK_KEY";

    public StatisticFeedbackPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
