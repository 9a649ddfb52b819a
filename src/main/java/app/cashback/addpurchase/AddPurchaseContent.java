/*
 * Renders the add-purchase screen for a fragment in two nested steps chosen by kind. Kind 0 makes
 * a new kind 1 instance on the same fragment the content of a Vienna surface. Kind 1 reads the
 * fragment's current state and view model and hands both to the AddPurchaseContent composable,
 * with a remembered dispatch function that routes screen events to the view model's perform
 * method. Both kinds return Unit and skip their work when the composer allows it.
 */
package app.cashback.addpurchase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragment;
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import app.dispatch6.ReceiverDispatchFunction;

import zallelix.presenters.CashbackCategoryViewModel;

public final class AddPurchaseContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the surface wrapper, any other value for the screen
     * body.
     */
    public final int kind;
    public final AddPurchaseFragment fragment;

    public AddPurchaseContent(AddPurchaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed flags equal 2 when no inputs changed, so a call
                // with flags 2 lets the composer skip this group instead of running it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The kind 1 instance shares this fragment, so the screen body is drawn inside
                    // the surface.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(7125017, new AddPurchaseContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // State and view model are read on each execution, so the body draws the
                    // values the fragment holds at that moment.
                    CategoryItemModel state = (CategoryItemModel) this.fragment.viewModel.getValue();
                    CashbackCategoryViewModel cashbackCategoryViewModel = (CashbackCategoryViewModel) this.fragment.component.getValue();
                    boolean J = composer2.changedInstance(cashbackCategoryViewModel);
                    Object dispatchFunction = composer2.rememberedValue();
                    // A new dispatch function is built only when J reports true for the view model
                    // or H returns Composer.Companion.getEmpty(). Otherwise the value from H is reused.
                    if (J || dispatchFunction == Composer.Companion.getEmpty()) {
                        dispatchFunction = new ReceiverDispatchFunction(1, cashbackCategoryViewModel, CashbackCategoryViewModel.class, "perform", "perform(Lru/telvoro/zallelix/presentation/ui/addpurchase/model/AddPurchaseViewEvent;)V", 0, 25);
                        composer2.updateRememberedValue(dispatchFunction);
                    }
                    // The remembered value is a ReceiverDispatchFunction, viewed as a KFunction
                    // and then as the one-argument callback the composable expects.
                    AddPurchaseComposables.AddPurchaseContent(state, (Function1) ((KFunction) dispatchFunction), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
