/*
 * Adapts three button composables to Compose's two-argument content lambda form. The order of a
 * constructor's parameter types fixes the kind, and invoke casts the first argument to Composer.
 * It then forwards the text, enabled flag, modifier and click callback. All three targets take the
 * same arguments in the same order, so only the target differs. Before each call the stored
 * changed value is ORed with 1 and passed through k_2.w.
 */
package teldara.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import buttons.ActionButtonKt;
import footers.FooterKt;

// Runs one of three button composables, chosen by kind.
public final class ButtonComposable implements Function2 {
   public final int kind;
   public final String buttonText;
   public final boolean buttonEnabled;
   public final Modifier modifier;
   public final Function0 onButtonClicked;
   public final int changed;

   /**
    * Parameter order String, boolean, Modifier, Function0 selects kind 0, which is the
    * ContentSection branch.
    */
   public ButtonComposable(String buttonText, boolean buttonEnabled, Modifier modifier, Function0 onButtonClicked, int changed) {
      this.kind = 0;
      this.buttonText = buttonText;
      this.buttonEnabled = buttonEnabled;
      this.modifier = modifier;
      this.onButtonClicked = onButtonClicked;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      // Only the constructors set the kind, to 0, 1 or 2. Any value other than 0 or 1 falls
      // through to FooterButton.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerValue;
            // The flags come from the stored changed value, not from changedValue. For example, a
            // stored 4 becomes 5 before k_2.w, and 5 stays 5.
            TeldaRaWidgetKt.ContentSection(androidx.compose.runtime.k_2.w(changed | 1), composer, modifier, buttonText, onButtonClicked, buttonEnabled);
            // Returns Unit.INSTANCE because Function2 must return an Object.
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerValue;
            ActionButtonKt.ActionButton(androidx.compose.runtime.k_2.w(changed | 1), composer, modifier, buttonText, onButtonClicked, buttonEnabled);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerValue;
            FooterKt.FooterButton(androidx.compose.runtime.k_2.w(changed | 1), composer, modifier, buttonText, onButtonClicked, buttonEnabled);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Parameter order String, boolean, Function0, Modifier selects kind 1, ActionButton. The kind
    * follows from the order of the parameter types, not from an argument.
    */
   public ButtonComposable(String buttonText, boolean buttonEnabled, Function0 onButtonClicked, Modifier modifier, int changed) {
      this.kind = 1;
      this.buttonText = buttonText;
      this.buttonEnabled = buttonEnabled;
      this.onButtonClicked = onButtonClicked;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * A leading boolean selects kind 2, which invoke handles in its default branch with
    * FooterButton.
    */
   public ButtonComposable(boolean buttonEnabled, String buttonText, Function0 onButtonClicked, Modifier modifier, int changed) {
      this.kind = 2;
      this.buttonEnabled = buttonEnabled;
      this.buttonText = buttonText;
      this.onButtonClicked = onButtonClicked;
      this.modifier = modifier;
      this.changed = changed;
   }
}
