/*
 * Stores whether the reorder-templates tooltip has been seen, using one boolean key through the
 * inherited readBoolean and putBoolean. isTooltipShown returns the inverse of the stored flag:
 * true while the key is absent or false, false once markTooltipShown has stored true.
 */
package app.templates.preferences;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.valvorio.infrastructure.preferences.TemplatesTooltipPreferences;

public final class TemplatesTooltipPreferencesStore extends PreferencesBase implements TemplatesTooltipPreferences {
    public TemplatesTooltipPreferencesStore(SharedPreferences prefs) {
        super(prefs);
    }

    @Override
    public boolean isTooltipShown() {
        return !readBoolean("reorder_templates_tooltip_showed", false);
    }

    @Override
    public void markTooltipShown() {
        putBoolean("reorder_templates_tooltip_showed", true);
    }
}
