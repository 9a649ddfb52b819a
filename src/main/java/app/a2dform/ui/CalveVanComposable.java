/*
 * Draws the CalveVan hint as a Compose Function2 of a Composer and a changed-flags integer. An
 * instance in mode 0 puts a vienna surface on screen and gives it, as content, a remembered second
 * instance in mode 1 built from the same params. That inner instance calls
 * CalveVanContent.showCalveVan, and both modes return Unit.
 */
package app.a2dform.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import calvevan.ui.CalveVanContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lantato.presentation.model.CalveVanInitialParams;

public final class CalveVanComposable implements Function2 {
   // 0 wraps the hint in a surface, any other value draws the hint content
   public final int mode;
   public final CalveVanInitialParams params;

   public CalveVanComposable(CalveVanInitialParams params, int mode) {
      this.mode = mode;
      this.params = params;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // The body runs only when shouldExecute agrees. Execution is requested when the low two
         // bits of changed are not 2, so changed = 2 lets an unchanged call skip to the group end.
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CalveVanInitialParams params = this.params;
            ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-1717652639, new CalveVanComposable(params, 1), composer), composer, 3072, 7);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CalveVanContent.showCalveVan(this.params, null, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
