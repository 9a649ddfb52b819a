/*
 * Keeps the templates widget's display flags and last-shown date in the SharedPreferences given to
 * the constructor, using the typed read and put helpers of PreferencesBase. Each boolean getter
 * returns false when its key was never written.
 */
package templates.widget.prefs;

import android.content.SharedPreferences;

import java.time.LocalDate;

import app.storage2.PreferencesBase;

import ru.telvoro.norvitro.infrastructure.preferences.NorviTroPreferences;

/**
 * Настройки виджета шаблонов
 */
public final class NorviTroPrefs extends PreferencesBase implements NorviTroPreferences {
    @Override
    public final boolean isTemplatesSectionVisible() {
        return readBoolean("is_tooltip_showed", false);
    }

    @Override
    public final void setLastShownDate(LocalDate localDate) {
        // A null date is ignored and leaves any stored date in place. Other dates are saved in
        // LocalDate.toString form, year-month-day.
        if (localDate != null)
            putString("suggestion_showed_date", localDate.toString());
    }

    @Override
    public final LocalDate getLastShownDate() {
        String stringNullable = readStringNullable("suggestion_showed_date", null);
        // An absent key yields null. Stored text is parsed back with LocalDate.parse, which throws
        // DateTimeParseException if the text is not in that form.
        if (stringNullable != null)
            return LocalDate.parse(stringNullable);
        else
            return null;
    }

    @Override
    public final boolean isSuggestionShown() {
        return readBoolean("is_showing_suggest", false);
    }

    @Override
    public final void setTemplatesSectionVisible(boolean z) {
        putBoolean("is_showing_suggest", z);
    }

    @Override
    public final void clearPreferences() {
        putBoolean("is_tooltip_showed", true);
    }

    public NorviTroPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
