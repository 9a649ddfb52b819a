/*
 * Draws the promo screen for a PromoFragment as two nested composable functions in one class. Kind
 * 0 wraps a Vienna surface around a remembered PromoContent of kind 1. Kind 1 reads the view
 * model's state and draws either a loading layout or a V2 layout, each given a remembered callback
 * built around the view model's perform method. The Function2 invoke unboxes the Integer and
 * delegates to the typed invoke, and the fragment's lazy view model is read on each pass.
 */
package zallelix.ui2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.cashback.promo.PromoViewModel;
import app.cashback.ui2.LoadingViewState;
import app.common.util.CommonFactories;
import app.ldp.ApiCallDispatcher;
import app.ui.vienna.ViennaUiUtils;
import app.util.ext.GeneralUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.zallelix.presentation.ui.promo.PromoFragment;
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewState;

public final class PromoContent implements Function2 {
  public final int kind;
  public final PromoFragment fragment;

  /**
   * i picks the role: 0 for the outer surface, and any other value for the state-driven content.
   */
  public PromoContent(PromoFragment promoFragment, int i) {
    this.kind = i;
    this.fragment = promoFragment;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Both branches call the typed overload, which returns Unit.INSTANCE or throws, so the result
    // is the same for every kind.
    switch (this.kind) {
      case 0:
        return invoke((Composer) obj, ((Integer) obj2).intValue());
      default:
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
  }

  public final Object invoke(Composer composer, int i) {
    switch (this.kind) {
      case 0:
        // The skip check reads only the low two bits of i; when it fails, composer.skipToGroupEnd() runs and
        // nothing is drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
          // The inner content is wrapped by rememberUpdatedFunction under a fixed key, so the
          // surface receives one stable function across passes.
          ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(648424812, new PromoContent(this.fragment, 1), composer), composer, 3072, 7);
          break;
        } else {
          composer.skipToGroupEnd();
          break;
        }
      default:
        Lazy lazy = this.fragment.viewModel;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
          PromoViewState promoViewState = (PromoViewState) CommonFactories.rememberLiveDataState(((PromoViewModel) lazy.getValue()).state(), composer).getValue();
          // A null state draws nothing, but it still opens and closes an empty replace group. Its
          // key differs from the non-null key, so the two branches keep separate slots when the
          // state changes.
          if (promoViewState == null) {
            composer.startReplaceGroup(-1539197069);
            composer.endReplaceGroup();
            break;
          } else {
            composer.startReplaceGroup(-1539197068);
            // LoadingViewState is checked before V2; a state that is neither ends in noWhenBranch.
            if (promoViewState instanceof LoadingViewState) {
              composer.startReplaceGroup(964660294);
              LoadingViewState loadingViewState = (LoadingViewState) promoViewState;
              PromoViewModel promoViewModel = (PromoViewModel) lazy.getValue();
              boolean viewModelChanged = composer.changedInstance(promoViewModel);
              Object performFunction = composer.rememberedValue();
              // The perform callback is rebuilt only when the view model changed or the stored
              // value is Composer.Companion.getEmpty(); otherwise the stored one is reused.
              if (viewModelChanged || performFunction == Composer.Companion.getEmpty()) {
                // Each branch keeps its own remembered callback inside its own replace group, so
                // switching between loading and V2 never reuses the other branch's slot.
                ApiCallDispatcher apiCallDispatcher = new ApiCallDispatcher(1, promoViewModel, PromoViewModel.class, "perform", "perform(Lru/telvoro/zallelix/presentation/ui/promo/model/PromoViewEvent;)V", 0, 9);
                composer.updateRememberedValue(apiCallDispatcher);
                performFunction = apiCallDispatcher;
              }
              PromoStepsComposables.renderPromo(loadingViewState, (Function1) ((KFunction) performFunction), composer, 0);
              composer.endReplaceGroup();
            } else {
              if (!(promoViewState instanceof PromoViewState.V2)) {
                // Any other PromoViewState subtype ends the pass with the exception returned by
                // noWhenBranch.
                throw GeneralUtils.noWhenBranch(composer, -2047093689);
              }
              composer.startReplaceGroup(964930180);
              PromoViewState.V2 v2 = (PromoViewState.V2) promoViewState;
              PromoViewModel promoViewModel = (PromoViewModel) lazy.getValue();
              boolean viewModelChanged = composer.changedInstance(promoViewModel);
              Object performFunction = composer.rememberedValue();
              if (viewModelChanged || performFunction == Composer.Companion.getEmpty()) {
                ApiCallDispatcher apiCallDispatcher = new ApiCallDispatcher(1, promoViewModel, PromoViewModel.class, "perform", "perform(Lru/telvoro/zallelix/presentation/ui/promo/model/PromoViewEvent;)V", 0, 10);
                composer.updateRememberedValue(apiCallDispatcher);
                performFunction = apiCallDispatcher;
              }
              ZalleLixComposables.renderV2State(v2, (Function1) ((KFunction) performFunction), composer, 0);
              composer.endReplaceGroup();
            }
            // Closes the outer non-null group opened before the type checks.
            composer.endReplaceGroup();
            break;
          }
        } else {
          // Reached when shouldExecute rejects the low two bits of i; nothing is drawn and the
          // state is not read.
          composer.skipToGroupEnd();
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
