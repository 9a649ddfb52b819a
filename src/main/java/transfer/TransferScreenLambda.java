/*
 * Compose content for a TransferFragment, split into two levels chosen by classId. Id 0 wraps the
 * screen in the Vienna theme and passes it a remembered TransferScreenLambda with id 1 as its
 * content. The id 1 instance obtains the TransferViewModel and the remembered screen content, then
 * calls TransferScreen. Both levels skip to the group end when the composer reports that they need
 * not execute.
 */
package transfer;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.authsettings.flow.ActionLambda;

import app.compose.support.ComposeSupportHelpers;

import app.cache.state.ComposerUtils;

import app.compose9.ViewModelStoreOwners;

import app.zalmelor.ContactsOperatorsHolder;

import app.state3.InitializerRegistry;

import app.transfer.ui2.TransferScreenKt;

import app.transfer4.TransferViewModel;

import app.ui.vienna.ViennaUiUtils;

import app.viewmodel.extras.EmptyCreationExtras;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.telvoro.prideno.presentation.ui.compose.transfer.TransferScreenContent;
import ru.telvoro.prideno.presentation.ui.fragment.transfer.TransferFragment;
import app.common3.CommonUtils2;

public final class TransferScreenLambda implements Function2 {

    /**
     * 0 selects the theme wrapper; any other value runs the screen body.
     */
    public final int classId;
    public final TransferFragment fragment;

    public TransferScreenLambda(TransferFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (classId) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 carries the change flags. When the low two bits equal 2, the first argument
                // is false: flags 2 give false with bit 0 clear, while flags 1 give true with bit
                // 0 set.
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new inner lambda object is created on each call, but it passes through
                    // ComposerUtils.rememberLambda with its fixed key.
                    ViennaUiUtils.theme(null, null, 0.0f, ComposerUtils.rememberLambda(-296728590, new TransferScreenLambda(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    TransferFragment fragment = this.fragment;
                    // The ActionLambda initializer is rebuilt only when a different fragment
                    // instance is seen, since changedInstance compares by identity.
                    boolean changed = composer2.changedInstance(fragment);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ActionLambda(fragment, 7);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 createViewModel = (Function1) remembered;

                    ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2);
                    if (currentViewModelStoreOwner != null) {
                        TransferViewModel viewModel = (TransferViewModel) ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(TransferViewModel.class), currentViewModelStoreOwner, null, CommonUtils2.createViewModel(TransferViewModel.class, new InitializerRegistry(2), createViewModel), (currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY, composer2);
                        // Remembered slots are read in call order, so this second rememberedValue
                        // call must stay after the initializer's.
                        Object content = composer2.rememberedValue();
                        // Unlike the initializer, the screen content is fetched from the
                        // ContactsOperatorsHolder component only while the slot is empty, so it is
                        // not refreshed when the fragment changes.
                        if (content == empty) {
                            content = ContactsOperatorsHolder.instance.component().transferScreenContent();
                            composer2.updateRememberedValue(content);
                        }
                        TransferScreenKt.TransferScreen(viewModel, (TransferScreenContent) content, composer2, 48);
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
