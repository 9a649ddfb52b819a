/*
 * A restart block for composables that take four values. Each instance holds up to four objects
 * and the changed flags of one call, and invoke(composer, int) casts the objects back to the
 * target's parameter types and calls the target again. classId chooses among thirty branches
 * (cases 0 to 28 plus the default), covering form pickers, transfer, appeal, savings, feedback and
 * loan screens. The constructors fill the same four fields from different argument orders, so the
 * constructor a caller uses must put each value where the chosen case's casts expect it. Three
 * cases call a method on the object stored in first instead of a static function.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import app.accounttransfers.ui.AccountTransferScreenContentImpl;
import app.addresssearch.SearchAddressScreenKt;
import app.meldalia.MeldaliaWidgetKt;
import app.cardless.ui.AppealDetailsScreen;
import app.chat.compose.OptionDetailsKt;
import app.compose.wrappers2.MainScreenContentImpl;
import androidx.compose.foundation.lazy.LazyListState;
import app.feature.di.UiHelpers;
import app.feedback3.WidgetContentState;
import app.intents.IntentExtras;
import app.livedata.QueuedLiveData;
import app.livedata.RequestQueueHolder;
import app.loanrequest.ui.LoanRequestItemKt;
import app.savings.RateWidgets;
import app.galtemex.GalteMexComposables;
import app.steps.TransferDestinationKt;
import app.transfer.ui2.TransferScreenKt;
import app.ui.compose19.ComposeUtilsKt;
import app.ui.compose3.LoanNotificationScreen;
import app.ucard.AppealsComposables;
import accountdetails.widgets.AlraLixWidgetKt;
import animation.CollapsibleState;
import meldalia.MeldaLiaApiImpl;
import welretor.ui.WelreTorComponents;
import qualetra.QualeTraComposables;
import obvozo.ui.SelectBribeTorScreenKt;
import zalvinix.ui.ZalviNixContent;
import feedback.ui3.FeedbackWidgetKt;
import graphics.paint.BasePainter;
import text.selection.TextSelection;
import pelmefen.PelmeFenInput;
import pelmefen.PelmeFenKt;

import ru.telvoro.appeals.presentation.model.AppealDetailsModel;
import ru.telvoro.fennolia.presentation.model.screener.BondCardModel;
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel;
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;
import ru.telvoro.brarera.presentation.model.close.SelectBribeTorModel;
import ru.telvoro.qualetra.domain.entity.InstallmentOptionsEntity;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel;
import ru.telvoro.zalvinix.presentation.model.ZalviNixViewState;
import ru.telvoro.mirovan.presentation.model.LoanRequestModel;
import ru.telvoro.talsara.presentation.model.FormEditorModel;
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsArgModel;
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsState;
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState;
import ru.telvoro.prideno.presentation.ui.compose.transfer.TransferScreenContent;
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState;
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent;
import ru.telvoro.alrazo.compose.widget.button.label.container.ViennaLabelButtonsContainerStyle;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenSize;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenState;
import ru.telvoro.alrazo.compose.widget.inputSlider.PelmeFenStyle;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import app.cache.state.ComposableLambda;

public final class ComposeContentLambda5 implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int classId;
    /**
     * These four fields are untyped slots. What each one holds is known only from the casts in the
     * case that classId selects, and a mismatch shows up as a ClassCastException at invoke time,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Changed flags of the original composable call.
    public final int changed;

    /**
     * Fills the fields in the order they are declared, for targets whose casts read first through
     * fourth as given.
     */
    public ComposeContentLambda5(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The third and fourth arguments are swapped into fourth and third. The boolean is accepted
     * but never stored.
     */
    public ComposeContentLambda5(Object first, Object second, Object fourth, Object third, boolean flag, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes changed and classId first. The trailing Function goes to second, so only the Function
     * type is checked here, and the target's own type is checked by the cast inside invoke.
     */
    public ComposeContentLambda5(int changed, int classId, Object first, Object third, Object fourth, Function second) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * second is typed String here. The int before changed is ignored.
     */
    public ComposeContentLambda5(Object first, String second, Object third, Object fourth, int unused, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The Function1 given second is stored in fourth, and the next two arguments move to second
     * and third.
     */
    public ComposeContentLambda5(Object first, Function1 fourth, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes classId at 21 for ListItem. The second String goes to fourth and the Function0 to
     * third, which matches the order case 21 reads them back. The int before changed is ignored.
     */
    public ComposeContentLambda5(String first, BasePainter second, String fourth, Function0 third, int unused, int changed) {
        this.classId = 21;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes classId at 16 for appealCard. It places the Function0 in third, the State in first,
     * the Modifier in second and the Function1 in fourth, which are the same slots case 16 reads.
     */
    public ComposeContentLambda5(Function0 third, State first, Modifier second, Function1 fourth, int changed) {
        this.classId = 16;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // i is read once here and then reused by every case that builds its flag word as i | 1.
        int i = this.changed;
        switch (this.classId) {
            case 0:
                ((Integer) p2).intValue();
                // changed | 1 sets the low bit before updateChangedFlags; for example, changed 4
                // becomes 5. Most cases below repeat this.
                ChipsPickerKt.ChipsPickerInput((FormEditorModel.ChipsPickerInputModel) this.first, (Function3) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                RadioButtonsPickerKt.RadioButtonsPicker((FormEditorModel.RadioButtonsPickerInputModel) this.first, (Function3) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                // fourth, a Function1, goes to GalteMexStateContent second, ahead of the screen
                // content in second and the request queue in third.
                GalteMexComposables.GalteMexStateContent((GalteMexState) this.first, (Function1) this.fourth, (GalteMexScreenContent) this.second, (RequestQueueHolder) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                // p2 is cast to Integer only to check its type and its value is not used. Any
                // non-Integer argument makes this cast throw ClassCastException.
                Integer num = (Integer) p2;
                num.getClass();
                // Unlike the i | 1 pattern, the flag word here is fixed at 3073 and changed
                // follows as a separate trailing int.
                MeldaliaWidgetKt.WidgetContainer((Modifier) this.first, (String) this.second, (Function0) this.third, (ComposableLambda) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(3073), i);
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).getClass();
                QualeTraComposables.InstallmentPeriodChips((Modifier) this.first, (List) this.second, (InstallmentOptionsEntity) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).getClass();
                LoanNotificationScreen.NotificationHeader((String) this.first, (String) this.second, (Function0) this.third, (ComposableLambda) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) p2).getClass();
                // Cases 6 and 7 share a layout: a modifier, a transfer model and two Strings, read
                // in field order.
                TransferDestinationKt.BankTransferDestination((Modifier) this.first, (TransferUnitModel.BankTransferModel) this.second, (String) this.third, (String) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) p2).getClass();
                TransferDestinationKt.AccountTransferDestination((Modifier) this.first, (TransferUnitModel.AccountTransferModel) this.second, (String) this.third, (String) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) p2).getClass();
                // LabelButtons takes the Modifier in third before the Function3 in second.
                IntentExtras.LabelButtons((List) this.first, (Modifier) this.third, (Function3) this.second, (ViennaLabelButtonsContainerStyle) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) p2).getClass();
                OptionDetailsKt.OptionDetailsCard((CollapsibleState) this.first, (OptionDetailsCardModel) this.second, (Modifier) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Case 10 calls showCardsSection on the MainScreenContentImpl held in first. It passes
            // fourth, a Flow, before third, a Function0.
            case 10:
                ((Integer) p2).getClass();
                ((MainScreenContentImpl) this.first).showCardsSection((androidx.compose.foundation.layout.z1_2) this.second, (Flow) this.fourth, (Function0) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) p2).getClass();
                // Content takes the Function1 in fourth before the Modifier in third.
                ZalviNixContent.Content((PaddingValues) this.first, (ZalviNixViewState) this.second, (Function1) this.fourth, (Modifier) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                Integer num2 = (Integer) p2;
                num2.intValue();
                // This is the same field-order layout as case 11, with padding first and a
                // Function1 callback last.
                SearchAddressScreenKt.SearchInputContent((PaddingValues) this.first, (SearchAddressSuggestionsArgModel) this.second, (SearchAddressSuggestionsState) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) p2).getClass();
                // The two Function0 values go in reversed, third before second, followed by the
                // content lambda in fourth.
                ComposeUtilsKt.SwipeToDismissCategoryItem((CategoryItemModel) this.first, (Function0) this.third, (Function0) this.second, (ComposableLambda) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) p2).getClass();
                // The flag word is fixed at 9, and changed follows as a trailing int, as in case
                // 3.
                ComposeUtilsKt.SquircleIconCell((BasePainter) this.first, (String) this.second, (String) this.third, (ViennaSquircleColors) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9), i);
                return Unit.INSTANCE;
            case 15:
                ((Integer) p2).intValue();
                ((AccountTransferScreenContentImpl) this.first).SectionTitle(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, (Modifier) this.second, (String) this.fourth, (Function0) this.third);
                return Unit.INSTANCE;
            case 16:
                ((Integer) p2).getClass();
                // The slots read here are exactly those filled by the classId-16 constructor.
                AppealsComposables.appealCard((Function0) this.third, (State) this.first, (Modifier) this.second, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) p2).intValue();
                PelmeFenKt.InputContent((PelmeFenInput) this.first, (PelmeFenSize) this.second, (PelmeFenState) this.third, (PelmeFenStyle) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) p2).getClass();
                // DoubleWidgetItem puts the flags and composer first, then reads fourth as the
                // Modifier, first as the String, third as the click action and second as the
                // painter.
                AlraLixWidgetKt.DoubleWidgetItem(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) p1, (Modifier) this.fourth, (String) this.first, (Function0) this.third, (BasePainter) this.second);
                return Unit.INSTANCE;
            case 19:
                ((Integer) p2).getClass();
                AlraLixWidgetKt.ButtonsRow((Modifier) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) p2).intValue();
                AppealDetailsScreen.StatusContent((Modifier) this.first, (AppealDetailsModel) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) p2).getClass();
                // The flag word is fixed at 65, and this.changed, the same value as i, follows as
                // a trailing int.
                AppealDetailsScreen.ListItem((String) this.first, (BasePainter) this.second, (String) this.fourth, (Function0) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(65), this.changed);
                return Unit.INSTANCE;
            case 22:
                ((Integer) p2).getClass();
                ((MeldaLiaApiImpl) this.first).showBrasaVoList((Modifier) this.second, (ArrayList) this.third, (String) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) p2).getClass();
                // third is cast to p2_2 here, while case 28 casts first to the same type.
                FeedbackWidgetKt.FeedbackTwoWayBanner((WidgetContentState) this.first, (Modifier) this.second, (androidx.compose.foundation.layout.p2_2) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) p2).intValue();
                RateWidgets.SavingsRateSection((String) this.first, (String) this.second, (String) this.third, (Function1) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) p2).getClass();
                // The Function1 in fourth comes before the content lambda in third.
                UiHelpers.SelectableText((Modifier) this.first, (TextSelection) this.second, (Function1) this.fourth, (ComposableLambda) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) p2).intValue();
                // As in case 2, the Function1 in fourth is passed second, before the screen
                // content and the queued live data.
                TransferScreenKt.StateContent((TransferViewState) this.first, (Function1) this.fourth, (TransferScreenContent) this.second, (QueuedLiveData) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) p2).getClass();
                // The Function1 in fourth comes before the Modifier in second and the
                // LazyListState in third.
                SelectBribeTorScreenKt.SelectBribeTorScreen((SelectBribeTorModel) this.first, (Function1) this.fourth, (Modifier) this.second, (LazyListState) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) p2).getClass();
                WelreTorComponents.BondCardList((androidx.compose.foundation.layout.p2_2) this.first, (BondCardModel) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Any classId outside 0 to 28 lands here and calls LoanRequestItem, passing the
            // Function1 in fourth before the one in third.
            default:
                ((Integer) p2).getClass();
                LoanRequestItemKt.LoanRequestItem((LoanRequestModel) this.first, (Modifier) this.second, (Function1) this.fourth, (Function1) this.third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
