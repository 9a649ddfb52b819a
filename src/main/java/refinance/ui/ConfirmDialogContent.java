/*
 * Composable lambda taking a Composer and a changed-flags int, holding a confirm callback and a
 * cancel callback, with the variant picking what it renders. Variants 0 and 1 and the default
 * forward both callbacks to another screen composable. Variant 2 draws a clickable text itself and
 * wires the two callbacks into its click handler.
 */
package refinance.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose6.ClickableModifier;
import app.lanroria.LanroRiaStrings;
import app.ui.bank.TorteZoScreens;
import app.ui.compose3.DealFeedbackAction;
import app.utils.StringResources;

import sydetia.ui.WhyCloseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
   // Selects which composable this lambda renders.
   public final int variant;
   public final Function0 onConfirm;
   public final Function1 onCancel;

   public ConfirmDialogContent(Function0 onConfirm, Function1 onCancel, int flags, int variant) {
      this.variant = variant;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   /**
    * Shorthand for variant 2, the clickable text.
    */
   public ConfirmDialogContent(Function0 onConfirm, Function1 onCancel) {
      this.variant = 2;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch(this.variant) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            RefinanceLoanSheetKt.RefinanceLoanSheet(androidx.compose.runtime.k_2.w(1), composer, this.onConfirm, this.onCancel);
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TorteZoScreens.ReasonDialog(androidx.compose.runtime.k_2.w(1), composer, this.onConfirm, this.onCancel);
            return Unit.INSTANCE;
         case 2:
            composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Compose skip check: for changed = 6, changed & 3 is 2, so the composer may skip and
            // go to skipToGroupEnd. For changed = 0 the first argument is true and the body runs.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String text = StringResources.stringResource(composer, LanroRiaStrings.lanroria_licenses_remove_dialog_confirm);
               Modifier modifier = j2_2.m(androidx.compose.ui.j_2.b, 16);
               Function0 onConfirm = this.onConfirm;
               boolean confirmChanged = composer.changed(onConfirm);
               Function1 onCancel = this.onCancel;
               // The click handler is rebuilt only when either callback changed or nothing is
               // remembered yet. Otherwise the stored one is reused, so clickable gets the same
               // lambda across recompositions.
               boolean anyChanged = confirmChanged | composer.changed(onCancel);
               Object onClick = composer.rememberedValue();
               if (anyChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  onClick = new DealFeedbackAction(2, onConfirm, onCancel);
                  composer.updateRememberedValue(onClick);
               }

               TextComposables.text(
                  text,
                  ClickableModifier.clickable(modifier, false, null, null, (Function0)onClick, 15),
                  0L,
                  0,
                  0,
                  0,
                  null,
                  null,
                  null,
                  composer,
                  0,
                  1020
               );
            } else {
               // Skips drawing the text and leaves the remembered handler as stored.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Any variant other than 0 to 2 lands here.
            WhyCloseScreenKt.WhyCloseContent(androidx.compose.runtime.k_2.w(1), composer, this.onConfirm, this.onCancel);
            return Unit.INSTANCE;
      }
   }
}
