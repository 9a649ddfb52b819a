/*
 * Stores one boolean under the key "is_salary_favourite" through PreferencesBase. isFavourite and
 * setFavourite read and write that same key, so a value written by one is what the other returns.
 */
package preferences3;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.quarara.infrastructure.FavouritesPreferences;

public final class SalaryFavouritesPreferences extends PreferencesBase implements FavouritesPreferences {

    @Override
    public boolean isFavourite() {
        return readBoolean("is_salary_favourite", true);
    }

    @Override
    public void setFavourite(final boolean isFavourite) {
        putBoolean("is_salary_favourite", isFavourite);
    }

    /**
     * Hands the SharedPreferences to PreferencesBase, which both the read and the write go
     * through.
     */
    public SalaryFavouritesPreferences(final SharedPreferences preferences) {
        super(preferences);
    }
}
