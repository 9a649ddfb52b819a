/*
 * Renders the transfers screen in two nested steps: index 0 draws a viennaSurface whose content is
 * a remembered copy of this class with index 1, and any other index calls TransfersScreen. That
 * call combines the fragment's view model, its router value cast to AccrualsBlockViewModel, and
 * the feature flags taken from the dependencies of MireLixRepository.instance.
 */
package transfers.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.mitetec.MireLixRepository;
import app.transfers.mapping.AccrualsBlockViewModel;
import app.transfers.mapping.TransfersViewModel;
import app.ui.vienna.ViennaUiUtils;

import transfers.ui.TransfersScreenKt;

import ru.telvoro.transfersv2.presentation.ui.fragment.TransfersFragment;

public final class TransfersContentLambda implements Function2 {
   public final TransfersFragment fragment;
   public final int index;

   public TransfersContentLambda(TransfersFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      switch(this.index) {
         case 0:
            // With the low two bits of changed at 2, as for changed 6, shouldExecute may return
            // false, so the surface is not drawn and the group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ViennaUiUtils.viennaSurface$default(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(145386915, new TransfersContentLambda(this.fragment, 1), composer), composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Both lazy values are read on every drawing pass that is not skipped, so each must
               // be ready whenever the screen composes.
               TransfersFragment transfersFragment = this.fragment;
               TransfersScreenKt.TransfersScreen((TransfersViewModel) transfersFragment.viewModel.getValue(), (AccrualsBlockViewModel) transfersFragment.router.getValue(), MireLixRepository.instance.getDependencies().getFeatureFlags(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
