/*
 * Supplies the composable body of the payments fragment as a two-argument function of a Composer
 * and change flags. A kind 0 instance draws a Vienna surface whose content is a new kind 1
 * instance for the same fragment. The kind 1 instance remembers an initializer built from the
 * fragment, obtains an AccountPaymentsViewModel from the current ViewModelStoreOwner and hands it
 * to the payments screen. Both branches return Unit and skip their group when the composer reports
 * nothing to do.
 */
package app.core.ui;

import app.cache.state.ComposerUtils;
import accountpayments.AccountPaymentsViewModel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.support.ComposeSupportHelpers;
import app.viewmodel.extras.EmptyCreationExtras;
import app.state3.InitializerRegistry;
import paymentsscreen.PaymentsScreens;
import app.ui.vienna.ViennaUiUtils;
import app.compose9.ViewModelStoreOwners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.brimemex.presentation.ui.payments.fragment.DorviDorPaymentsFragment;
import app.common3.CommonUtils2;

/** Composable content of the payments fragment: kind 0 wraps the surface, kind 1 shows the payments screen. */
public final class DorviDorPaymentsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the surface, and any other value falls to the
     * payments screen branch.
     */
    public final int kind;
    public final DorviDorPaymentsFragment fragment;

    public DorviDorPaymentsContent(DorviDorPaymentsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // With flags 2 the low two bits equal 2, so the first argument is false and the
                // composer may skip; with flags 0 or 1 it is true and the body runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The nested kind 1 instance is wrapped by rememberUpdatedFunction under a
                    // fixed key, so the surface content is the payments screen for this same
                    // fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-21823311, new DorviDorPaymentsContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    final DorviDorPaymentsFragment fragment = this.fragment;
                    // Tracking the fragment instance means a different fragment forces a fresh
                    // initializer rather than reusing one bound to the old fragment.
                    boolean changed = composer2.changedInstance(fragment);
                    Object actionLambda = composer2.rememberedValue();
                    // A new ActionLambda is built when the fragment check reports a change or the
                    // stored value equals Composer.Companion.getEmpty(). Otherwise the object from H() is passed on
                    // unchanged.
                    if (changed || actionLambda == Composer.Companion.getEmpty()) {
                        actionLambda = new ActionLambda(fragment, 0);
                        composer2.updateRememberedValue(actionLambda);
                    }
                    Function1 initializer = (Function1) actionLambda;
                    // The ViewModel is scoped to the owner the composition provides; with none,
                    // composing throws instead of going on without an owner.
                    ViewModelStoreOwner viewModelStoreOwnerCurrentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    if (viewModelStoreOwnerCurrentViewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The factory pairs an InitializerRegistry with the remembered initializer and
                    // the key is null. Creation extras come from the owner's defaults when it has
                    // a default factory, else the empty extras.
                    PaymentsScreens.PaymentsScreen((AccountPaymentsViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(AccountPaymentsViewModel.class), viewModelStoreOwnerCurrentViewModelStoreOwner, null,
                            CommonUtils2.createViewModel(AccountPaymentsViewModel.class, new InitializerRegistry(2), initializer),
                            viewModelStoreOwnerCurrentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrentViewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : EmptyCreationExtras.EMPTY, composer2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
