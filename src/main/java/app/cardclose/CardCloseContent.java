/*
 * Renders the card-close bottom sheet content as a Compose function that takes a Composer and an
 * Integer of change flags. Instance 0 builds a second instance with id 1 over the same fragment
 * and places it inside viennaSurface as a remembered composable lambda. Any other id gets a
 * CardCloseViewModel from the current ViewModelStoreOwner and passes it to CardCloseRoute. The
 * view model's factory lambda is kept in the composer and rebuilt when the fragment changes. Both
 * branches return Unit.
 */
package app.cardclose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.cache.state.ComposerUtils;
import app.cardblock.blockdialog.CardCloseViewModel;
import app.common3.CommonUtils2;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.ui.vienna.ViennaUiUtils;
import app.viewmodel.extras.EmptyCreationExtras;
import accounttransfer2.LambdaDispatch;
import ui.blockcard.CardCloseComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.cardblockv3.presentation.ui.fragment.CardCloseBottomFragment;

public final class CardCloseContent implements Function2 {

    // Selects which composable body this instance renders.
    public final int switchId;
    public final CardCloseBottomFragment fragment;

    public CardCloseContent(CardCloseBottomFragment cardCloseBottomFragment, int i) {
        this.switchId = i;
        this.fragment = cardCloseBottomFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int flags;
        switch (this.switchId) {
            case 0:
                composer = (Composer) obj;
                flags = ((Integer) obj2).intValue();
                // The body runs only when this check on the low bits of flags passes. Otherwise
                // composer.skipToGroupEnd() is called and nothing is emitted.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The inner content is the id-1 instance for the same fragment, wrapped via
                    // rememberComposableLambda under a fixed key, and the remaining arguments are
                    // passed to viennaSurface unchanged.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(1866241719, new CardCloseContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every id other than 0 takes this branch, including the id-1 instance created in case
            // 0.
            default:
                composer = (Composer) obj;
                flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The changedInstance result is taken before the remembered value is read, and
                    // together they decide whether the stored factory lambda is stale.
                    boolean changed = composer.changedInstance(this.fragment);
                    CardCloseBottomFragment cardCloseBottomFragment = this.fragment;
                    Object remembered = composer.rememberedValue();
                    // The LambdaDispatch is rebuilt and stored only when the fragment changed or
                    // the stored value equals Composer.Companion.getEmpty(). Otherwise the remembered one is reused across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // LambdaDispatch with id 13 closes over the current fragment and becomes
                        // the function1 that CommonUtils2.createViewModel receives.
                        remembered = new LambdaDispatch(cardCloseBottomFragment, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    // The view model cannot be scoped without an owner in the composition, so
                    // rendering stops with IllegalStateException instead of continuing.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory, and otherwise are the empty
                    // CreationExtras. The key argument is null.
                    CardCloseViewModel cardCloseViewModel = (CardCloseViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CardCloseViewModel.class), owner, null, CommonUtils2.createViewModel(CardCloseViewModel.class, new InitializerRegistry(2), function1), owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer);
                    // The route receives the obtained view model and 0 as its flags.
                    CardCloseComposables.CardCloseRoute(cardCloseViewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
