/*
 * Renders the all-payments screen in two steps chosen by index: index 0 draws a viennaSurface
 * whose content is a remembered instance of this same class with index 1, and any other index
 * draws AllPaymentsList with the fragment's view model. Both branches return Unit after either
 * drawing or skipping.
 */
package transfers.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.transfers.mapping.AllPaymentsViewModel;
import app.ui.vienna.ViennaUiUtils;

import transfers.ui.AllPaymentsListKt;

import ru.telvoro.transfersv2.presentation.ui.fragment.AllPaymentsFragment;

public final class AllPaymentsContentLambda implements Function2 {
   public final AllPaymentsFragment fragment;
   public final int index;

   public AllPaymentsContentLambda(AllPaymentsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = (Integer) changedObject;
      switch(this.index) {
         case 0:
            // When the low two bits of changed equal 2, for example changed 6, shouldExecute may
            // return false and the group is skipped to its end; changed 3 gives a true first
            // argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ViennaUiUtils.viennaSurface$default(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1608212439, new AllPaymentsContentLambda(this.fragment, 1), composer), composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               AllPaymentsListKt.AllPaymentsList((AllPaymentsViewModel) this.fragment.viewModel.getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return Unit.INSTANCE;
   }
}
