/*
 * Lets one class stand for twelve different deferred composable calls: it captures two arguments
 * and the changed flags, and when a composer invokes it, the variant picks the screen or widget
 * function to run. The captured objects are stored untyped and cast only inside the chosen branch,
 * so pairing a variant with arguments of the wrong types fails with ClassCastException at
 * invocation, not at construction.
 */
package loan3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState;
import ru.telvoro.daldevan.presentation.model.list.ListState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanButtonsHeaderWidgetState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanOthersWidgetState;
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel;
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel;
import ru.telvoro.talnenor.presentation.model.TalneNorState;

import app.cache.state.l_2;
import app.livedata.RequestQueueHolder;
import app.amountinput.flow.AmountInputViewModel;
import app.velvelia.di.VelveLiaView;
import app.biometric.ui.CheckDataScreenKt;
import app.daldevan.ui.ListScreenKt;
import accountclose.ui2.AccountCloseScreen;
import amountinput.ui.AmountInputKt2;
import app.passport.ui2.DropdownEditorComposables;
import renraria.ui.StorefrontComposables;
import talnenor.ui.TalneNorComposables;

public final class WidgetComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    public final Object $content;
    /**
     * Second argument of the selected call: a callback in most variants, but a Modifier for 3 and
     * 7, an l_2 for 4 and padding for 8.
     */
    public final Object $onClick;
    /**
     * Changed flags from the original call; each branch ORs in 1 and runs them through
     * updateChangedFlags before forwarding.
     */
    public final int $changed;

    /**
     * General constructor; the caller chooses the variant, so it must match the argument types
     * that branch casts to.
     */
    public WidgetComposable(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.$content = obj;
        this.$onClick = obj2;
        this.$changed = i;
    }

    /**
     * Dedicated constructor that fixes the variant at 8, so the view's content function receives
     * the padding.
     */
    public WidgetComposable(VelveLiaView velveLiaView, PaddingValues paddingValues, int i) {
        this.variant = 8;
        this.$content = velveLiaView;
        this.$onClick = paddingValues;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                ButtonsHeaderWidgetKt.ButtonsHeader((LoanButtonsHeaderWidgetState) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                LoanOthersWidgetKt.othersWidget((LoanOthersWidgetState) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                LoanOthersWidgetKt.itemsList((LoanOthersWidgetState.Content) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                StorefrontComposables.CategoryCardContent((ProductCategoryUiModel.Single) this.$content, (Modifier) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                // Here the second captured object is an l_2 rather than a callback, passed through
                // unchanged.
                AccountCloseScreen.show((RequestQueueHolder) this.$content, (l_2) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                ListScreenKt.ListStateContent((ListState) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                TalneNorComposables.Dialog((TalneNorState) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                AmountInputKt2.amountInputScreen((AmountInputViewModel) this.$content, (Modifier) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Dispatches to a method on the captured view itself instead of a static composable,
            // with the padding as its argument.
            case 8:
                ((Integer) obj2).getClass();
                ((VelveLiaView) this.$content).content((PaddingValues) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                DropdownEditorComposables.DropdownEditorVariant((DropdownEditorVariantModel) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                CheckDataScreenKt.CheckDataActions((CheckDataState.CheckData) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Catches variant 11 and any value outside 0 to 10, rendering the check-data
            // container.
            default:
                ((Integer) obj2).getClass();
                CheckDataScreenKt.CheckDataContainer((CheckDataState) this.$content, (Function1) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
