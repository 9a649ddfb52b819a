/*
 * Implements the Compose content lambdas of the OCR screen as one class. invoke takes the Composer
 * and the changed-flags integer and branches on variant. Variant 0 wraps the screen in
 * Containers.screenContainer and hands it a remembered instance of this class with variant 1,
 * which then calls fragment.ScreenContent. Variants 2 and above re-invoke ScreenContent or
 * CardsContent directly.
 */
package app.forms.ui2;

import app.cache.state.ComposerUtils;
import androidx.compose.runtime.Composer;

import app.design.Containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState;
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment;

// Composable lambdas of the OCR screen; the variant selects which content is drawn.
public final class OcrContentLambda implements Function2 {
   public final int variant;
   public final OcrFragment fragment;
   public final OcrScreenState state;

   public OcrContentLambda(OcrFragment fragment, OcrScreenState state, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.state = state;
   }

   /**
    * The marker argument is ignored; this constructor stores the same three fields as the one
    * above.
    */
   public OcrContentLambda(OcrFragment fragment, OcrScreenState state, int marker, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      Integer changed = (Integer) second;
      switch (variant) {
         case 0: {
            int flags = changed;
            // The body runs when the low two bits of flags are not 2, e.g. for 0, 1 or 3. With
            // flags 2, shouldExecute may return false, and skipToGroupEnd then keeps the earlier
            // output without redrawing.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The nested lambda is built with variant 1, so the container's content runs case 1
               // below with the same fragment and state.
               Containers.screenContainer(null, null, 0.0F,
                     ComposerUtils.rememberUpdatedFunction(2102010826, new OcrContentLambda(fragment, state, 1), composer),
                     composer, 3072, 7);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = changed;
            // The same skip test as in case 0, applied to the flags that screenContainer passes
            // into the nested content.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               fragment.ScreenContent(state, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            // recomposition restart of the screen content
            fragment.ScreenContent(state, composer, androidx.compose.runtime.k_2.w(1));
            return Unit.INSTANCE;
         }
         default: {
            // recomposition restart of the cards content
            fragment.CardsContent(state, composer, androidx.compose.runtime.k_2.w(1));
            return Unit.INSTANCE;
         }
      }
   }
}
