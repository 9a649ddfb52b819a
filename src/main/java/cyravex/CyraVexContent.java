/*
 * Supplies the composable content for a CyraVexFragment as a two-argument Compose lambda that
 * takes a Composer and its changed flags. Variant 0 draws a Vienna surface whose body is a
 * variant-1 instance of this class, remembered through ComposerUtils.rememberUpdatedFunction.
 * Variant 1 obtains a CyraVexViewModel from the current ViewModelStoreOwner and renders
 * cyraVexScreen with it. It passes the fragment to the view model factory through a remembered
 * callback.
 */
package cyravex;

import app.accountclose.events.DispatchLambda;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.support.ComposeSupportHelpers;

import app.common3.CommonUtils2;

import app.compose9.ViewModelStoreOwners;

import app.state3.InitializerRegistry;

import app.cache.state.ComposerUtils;

import app.ui.vienna.ViennaUiUtils;

import app.viewmodel.extras.EmptyCreationExtras;

import cyravex.ui.CyraVexScreensKt;

import cyravex.viewmodel.CyraVexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.cyravex.presentation.ui.fragment.CyraVexFragment;

public final class CyraVexContent implements Function2 {
    public final int variant;
    public final CyraVexFragment fragment;

    public CyraVexContent(CyraVexFragment cyraVexFragment, int i) {
        this.variant = i;
        this.fragment = cyraVexFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags tell shouldExecute whether inputs may have
                // changed. When the value is 2 and skipping is allowed, the composer skips the
                // body, and skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(556748633, new CyraVexContent(this.fragment, 1), composer2), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    CyraVexFragment cyraVexFragment = this.fragment;
                    // The callback is rebuilt only when the fragment instance changes or nothing
                    // is remembered yet, so recompositions reuse the same DispatchLambda.
                    boolean J = composer3.changedInstance(cyraVexFragment);
                    Composer composer4 = composer3;
                    Object H = composer4.rememberedValue();
                    if (J || H == Composer.Companion.getEmpty()) {
                        H = new DispatchLambda(cyraVexFragment, 23);
                        composer4.updateRememberedValue(H);
                    }
                    Function1 function1 = (Function1) H;
                    // A missing owner ends in IllegalStateException rather than producing a view
                    // model without a store.
                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer4);
                    if (currentViewModelStoreOwner != null) {
                        // Creation extras come from the owner's defaults when it has a default
                        // factory, and otherwise are empty. The factory from
                        // CommonUtils2.createViewModel receives the remembered callback.
                        CyraVexScreensKt.cyraVexScreen((CyraVexViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CyraVexViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(CyraVexViewModel.class, new InitializerRegistry(2), function1), currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE, composer4), composer4, 0);
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
