/*
 * Acts as a two-mode Compose function, and caseIndex picks the mode. Mode 0 wraps the content in
 * ViennaUiUtils.theme and passes a remembered mode-1 instance that holds the same id and fragment.
 * Mode 1 reuses or rebuilds a CaseLambda initializer, looks up the current ViewModelStoreOwner and
 * gets a CashbackViewModel through a factory built from that initializer. It then draws
 * CashbackScreen with that view model. When the composer says the call does not need to run, both
 * modes call skipToGroupEnd and draw nothing.
 */
package discounts.miles;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.cache.state.ComposerUtils;
import app.common3.IndexedInitializer;
import app.compose.support.ComposeSupportHelpers;
import app.compose9.ViewModelStoreOwners;
import app.state3.InitializerRegistry;
import app.ui.vienna.ViennaUiUtils;
import app.viewmodel.extras.EmptyCreationExtras;

import cashback.ui3.CashbackComponents;

import melrinex.cashback.CashbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.melrinex.presentation.ui.fragment.CashbackFragment;

import alledex.viewmodel.CaseLambda;

public final class CashbackComposable implements Function2 {

    /**
     * 0 selects the theme wrapper. The default branch handles every other value, so any non-zero
     * index draws the screen body.
     */
    public final int caseIndex;
    public final Long cashbackId;
    public final CashbackFragment cashbackFragment;

    /**
     * The parameter order (id, fragment, index) differs from the field order. Callers pass 1 to
     * reach the screen body.
     */
    public CashbackComposable(Long l, CashbackFragment cashbackFragment, int i) {
        this.caseIndex = i;
        this.cashbackId = l;
        this.cashbackFragment = cashbackFragment;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only bit 0 and the low two bits of the flags feed this check. When it fails,
                // nothing is drawn and composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested instance reuses this id and fragment with index 1, so the screen
                    // body is drawn inside the theme.
                    ViennaUiUtils.theme(null, null, 0.0F,
                            ComposerUtils.rememberLambda(-2050930455,
                                    new CashbackComposable(this.cashbackId, this.cashbackFragment, 1), composer),
                            composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Long id = this.cashbackId;
                    boolean changed = composer.changed(id);
                    CashbackFragment fragment = this.cashbackFragment;
                    boolean invalid = changed | composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    // A new CaseLambda is built only when id or fragment changed or the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CaseLambda(11, id, fragment);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 initializer = (Function1) remembered;
                    ViewModelStoreOwner owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer);
                    // The view model cannot be scoped without an owner, so composition fails here
                    // instead of creating a view model without one.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner when it provides defaults, otherwise
                    // from EmptyCreationExtras. The factory pairs CashbackViewModel with the
                    // remembered initializer, so a change in id or fragment reaches view model
                    // creation.
                    CashbackComponents.CashbackScreen((CashbackViewModel) ComposeSupportHelpers.viewModel(
                            Reflection.getOrCreateKotlinClass(CashbackViewModel.class), owner, null,
                            InitializerRegistry.factoryFor(CashbackViewModel.class, new IndexedInitializer(2), initializer),
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                    : EmptyCreationExtras.INSTANCE, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
