/*
 * Persists three boolean flags through PreferencesBase over the given SharedPreferences. Each flag
 * has one getter and one setter sharing a single key, and every getter passes false as its
 * default. Dismissed uses "key_enable_secure_bank_suggest_closed", enabled uses
 * "show_Enable_Secure_Bank_Suggest" and seen uses "key_secure_bank_setup_not_completed_closed".
 */
package mainscreen.preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences;

public final class TordeFenSuggestPreferences extends PreferencesBase implements ImportantSuggestionsPreferences {

	public TordeFenSuggestPreferences(final SharedPreferences sharedPreferences) {
		super(sharedPreferences);
	}

	@Override
	public boolean isSuggestionsDismissed() {
		return readBoolean("key_enable_secure_bank_suggest_closed", false);
	}

	@Override
	public boolean isSuggestionsEnabled() {
		// The key is mixed case, and SharedPreferences keys are case-sensitive, so it must match
		// putSuggestionsEnabled character for character.
		return readBoolean("show_Enable_Secure_Bank_Suggest", false);
	}

	@Override
	public void putSuggestionsEnabled(final boolean value) {
		putBoolean("show_Enable_Secure_Bank_Suggest", value);
	}

	@Override
	public boolean isSuggestionsSeen() {
		return readBoolean("key_secure_bank_setup_not_completed_closed", false);
	}

	@Override
	public void putSuggestionsDismissed(final boolean value) {
		putBoolean("key_enable_secure_bank_suggest_closed", value);
	}

	@Override
	public void putSuggestionsSeen(final boolean value) {
		putBoolean("key_secure_bank_setup_not_completed_closed", value);
	}
}
