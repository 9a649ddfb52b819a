/*
 * Keeps one boolean under the key "show_quick_action_tooltip" through PreferencesBase.
 * isTooltipShown reads it, returning false when it is absent, and dismissTooltip writes true.
 * After one dismissal, isTooltipShown returns true until the stored value is changed.
 */
package quickactions.prefs;

import android.content.SharedPreferences;

import app.storage2.PreferencesBase;

import ru.telvoro.quickactions.infrastructure.preferences.QuickActionsTooltipPrefs;

public final class QuickActionsTooltipPreferences extends PreferencesBase implements QuickActionsTooltipPrefs {
   @Override
   public final boolean isTooltipShown() {
      return this.readBoolean("show_quick_action_tooltip", false);
   }

   @Override
   public final void dismissTooltip() {
      this.putBoolean("show_quick_action_tooltip", true);
   }

   public QuickActionsTooltipPreferences(SharedPreferences prefs) {
      super(prefs);
   }
}
