/*
 * Packs a kind code, an int and three untyped objects into one Function2 that Compose calls with a
 * Composer and an Integer change mask. Invoke switches on kind to pick one of thirty branches,
 * casts the three objects to that branch's callee parameter types, calls the composable and
 * returns Unit in every branch. Kinds 0 to 22 and 24 discard the incoming Integer and restart a
 * composable with the stored arguments. Kinds 23, 25 to 28 and every unmatched value read that
 * Integer to decide between running and skipping. What each field means depends on kind, so the
 * constructor used and the kind given must agree.
 */
package zalsavan.compose.content;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.tasks.SberQrStateData;

import app.coroutines2.PaymentContent;

import meldalia.replenishment.ReplenishmentViewModel;

import app.ui.compose17.DigitalRubPassInputKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.TextFieldValue;
import referral.ReferralInviteComponents;

import ru.telvoro.meldalia.presentation.model.MeldaLiaState;
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaViewState;
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState;
import ru.telvoro.zalvoria.presentation.model.taxstatus.TaxStatusChangeContent;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment;
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputState;
import ru.telvoro.talmevel.FeedbackActions;
import ru.telvoro.talmevel.presentation.state.SolreVoViewState;
import ru.telvoro.personinfo.TordeFenActions;
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State;
import ru.telvoro.mimemex.presentation.model.state.ComponentState;
import ru.telvoro.search.presentation.model.SearchHeaderModel;
import ru.telvoro.search.presentation.model.results.AccountCashbackModel;
import ru.telvoro.search.presentation.model.results.AccountDetailsModel;
import ru.telvoro.search.presentation.model.results.GeneralModel;
import ru.telvoro.search.presentation.model.results.PaymentProviderModel;
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryModel;
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle;
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel;

import app.ui.compose14.SearchResultsKt;
import app.ui.compose14.CashbackComposables;
import app.ui.compose14.AccountDetailsSection;
import app.ui.compose14.PaymentProviderSection;
import app.ui.compose14.CardDetailsComposablesKt;

import meldalia.ui.MeldaLiaScreenKt;
import meldalia.ui.MeldaLiaListScreenKt;

import ui.components3.SearchScreenKt;

import app.ui.compose18.UnblockHardSheetKt;

import app.ui6.TaxStatusChangeComponentsKt;
import app.ui6.MelneTiaScreenKt;
import app.ui6.SupportScreens;

import app.otp.detail.AmountDetail;
import app.otp.detail.TextWithImageDetail;

import app.ui.colors.SquircleCellDimensions;

import app.ixmeza.PrireLixApiImpl;

import app.cache.state.l_2;

import app.faq.details.SolreVoState;

import app.solrevo.SolreVoContentKt;
import app.solrevo.SolreVoComponents;

import talvatra.TorleViaModel;
import talvatra.TalvaTraKt;

import app.card.callout.PersonInfoV2ScreenKt;

import lansaria.mapping.ComposeUtilsKt;

public final class ComposeContentWrapper implements Function2 {
    /**
     * For most kinds, the change mask the callee receives after bit 1 is added. Kind 12 passes it
     * as a plain argument, kind 23 tests it against 0, and kinds 25 onward pass it straight to the
     * item composable.
     */
    public final int flags;
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 28 takes the default
     * branch.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind; each branch casts, so a kind paired with the
     * wrong objects fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 12; the trailing int is never stored.
     */
    public ComposeContentWrapper(int flags, SquircleCellDimensions first, ViennaSquircleModel second, Function0 third, int ignored) {
        this.kind = 12;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Differs from the next constructor only in where flags sits among the parameters; both take
     * kind last.
     */
    public ComposeContentWrapper(Object first, Object second, int flags, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    public ComposeContentWrapper(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    // Takes the third value before the second one.
    public ComposeContentWrapper(Object first, Object third, Object second, boolean ignored, int flags, int kind) {
        // The boolean parameter is never read.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind to 21, the branch that calls SolreVoScreen with these three values in stored
     * order.
     */
    public ComposeContentWrapper(SolreVoViewState first, FeedbackActions second, Function1 third, int flags) {
        this.kind = 21;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed and thrown away, which still throws if it is null. The
                // stored mask gets its low bit set, which Compose reads as forcing the call to
                // run, before updateChangedFlags adjusts it for the restarted call.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ((SberQrScreenContentImpl) this.first).ScreenContent((SberQrStateData) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // Passes third before second, the reverse of case 0's argument order.
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ((SberQrScreenContentImpl) this.first).StateContent((Modifier) this.third, (SberQrStateData) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                ((QrV2ScreenContentImpl) this.first).ScreenContent((PaymentContent) this.second, (Function1) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                ((PickAddressFragment) this.first).AddressField((TextFieldValue) this.second, (Function1) this.third, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                // This callee takes the mask first and the Composer second, ahead of the String
                // title and the callback.
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                ((PickAddressFragment) this.first).TopBar(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, (String) this.second, (Function0) this.third);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                ((PickAddressFragment) this.first).AddressList((List) this.second, (Function1) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).intValue();
                DigitalRubPassInputKt.PasswordTextField((DigitalRubPassInputState) this.first, (Modifier) this.second, (Function1<? super String, Unit>) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                // Both stored objects are OtpInformationDetail values, passed in stored order.
                Composer composer8 = (Composer) p1;
                ((Integer) p2).intValue();
                ((PrireLixApiImpl) this.first).OtpDetails((OtpInformationDetail) this.second, (OtpInformationDetail) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p1;
                ((Integer) p2).intValue();
                // Third goes before second, so the Modifier is the last data argument.
                ReferralInviteComponents.ComponentContent((ComponentState) this.first, (Function1) this.third, (Modifier) this.second, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                MeldaLiaScreenKt.ReplenishmentContent((ReplenishmentViewModel) this.first, (String) this.second, (Modifier) this.third, composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                // Passes the callback before the String, the reverse of stored order.
                MeldaLiaListScreenKt.MeldaLiaContent((MeldaLiaState) this.first, (Function1) this.third, (String) this.second, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p1;
                ((Integer) p2).intValue();
                SearchScreenKt.SearchHeader((SearchHeaderModel) this.first, (Function1) this.third, (Modifier) this.second, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                // The callee's mask is built from 1 alone, so the stored flags never reach it as a
                // mask.
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                // here flags is a plain argument of the composable, not its change flags
                UnblockHardSheetKt.SquircleCell(this.flags, (SquircleCellDimensions) this.first, (ViennaSquircleModel) this.second, (Function0) this.third, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p1;
                ((Integer) p2).intValue();
                // Second is passed on uncast, as a plain Object.
                MelneTiaScreenKt.MelneTiaContent((MelneTiaViewState) this.first, this.second, (Function1) this.third, composer14, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p1;
                ((Integer) p2).intValue();
                SupportScreens.SupportContent((PaddingValues) this.first, (BrokerSupportViewState.Content) this.second, (Function1) this.third, composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) p1;
                ((Integer) p2).intValue();
                TaxStatusChangeComponentsKt.TaxStatusChangeBody((ColumnScope) this.first, (TaxStatusChangeContent) this.second, (Function0) this.third, composer16, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                // Here 1 is ORed after updateChangedFlags rather than before, so the low bit is
                // set in the final mask whatever the update returns.
                Composer composer17 = (Composer) p1;
                ((Integer) p2).intValue();
                ((l_2) this.first).c(this.second, this.third, composer17, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 17 to 19 share one layout: a Modifier, a detail value and a TextStyle, all
                // in stored order.
                AmountDetail.AmountRow((Modifier) this.first, (OtpInformationDetail.Amount) this.second, (TextStyle) this.third, composer18, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeUtilsKt.StyledText((Modifier) this.first, (String) this.second, (TextStyle) this.third, composer19, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) p1;
                ((Integer) p2).intValue();
                TextWithImageDetail.TextWithImageRow((Modifier) this.first, (OtpInformationDetail.TextWithImage) this.second, (TextStyle) this.third, composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 20 to 22 keep stored order; 21 is the kind fixed by the SolreVoViewState
                // constructor.
                SolreVoContentKt.FaqFeedbackContent((SolreVoState) this.first, (FeedbackActions) this.second, (Function1) this.third, composer21, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) p1;
                ((Integer) p2).intValue();
                SolreVoContentKt.SolreVoScreen((SolreVoViewState) this.first, (FeedbackActions) this.second, (Function1) this.third, composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) p1;
                ((Integer) p2).intValue();
                SolreVoComponents.SolreVoContent((SolreVoViewState) this.first, (Modifier) this.second, (Function1) this.third, composer23, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) p1;
                // Unlike the restart branches, this one reads the incoming mask.
                int intValue = ((Integer) p2).intValue();
                // Runs unless the low two bits are exactly 2 and the force bit is clear. For
                // example, mask 2 gives (2 & 3) != 2 as false with bit 1 clear, so the composer
                // may skip. Masks 0, 1 and 3 give true and always run.
                if (composer24.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A flags value of 0 picks the default style and any other value the
                    // alternative one. The callee gets the fixed mask 48, not one derived from the
                    // input.
                    TalvaTraKt.ActionButtons((TorleViaModel) this.first, (Modifier) this.second, this.flags == 0 ? ((ViennaActionButtonsContainerStyle) this.third).getDefaultStyle() : ((ViennaActionButtonsContainerStyle) this.third).getAlternativeStyle(), composer24, 48);
                } else {
                    // Skipping jumps past this group's content and keeps what it emitted in the
                    // previous composition.
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) p1;
                ((Integer) p2).intValue();
                PersonInfoV2ScreenKt.PersonInfoContent((PersonInfoV2State.Content) this.first, (TordeFenActions) this.second, (Function1) this.third, composer25, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer26.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The category name comes from second, flags is passed as a plain int, and the
                    // callee mask is 0, which leaves the callee to check its own arguments.
                    SearchResultsKt.GeneralItem((GeneralModel.ItemModel) this.first, ((ResultByCategoryModel) this.second).getCategoryName(), this.flags, (Function1) this.third, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (composer27.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    CashbackComposables.CashbackItem((AccountCashbackModel.ItemModel) this.first, ((ResultByCategoryModel) this.second).getCategoryName(), this.flags, (Function1) this.third, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (composer28.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Same gate as case 25, but the callback goes before flags in this callee's
                    // parameters.
                    PaymentProviderSection.PaymentProviderItem((PaymentProviderModel.ItemModel) this.first, ((ResultByCategoryModel) this.second).getCategoryName(), (Function1) this.third, this.flags, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (composer29.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // First and second swap roles here: first holds the category and second the
                    // item, as in the default branch.
                    AccountDetailsSection.AccountDetailsItem((AccountDetailsModel.ItemModel) this.second, ((ResultByCategoryModel) this.first).getCategoryName(), this.flags, (Function1) this.third, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and every value not matched above, negatives included, so a
                // stray kind fails on these casts unless its objects happen to fit.
                Composer composer30 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (composer30.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    CardDetailsComposablesKt.CardDetailsItem((CardDetailsModel.ItemModel) this.second, ((ResultByCategoryModel) this.first).getCategoryName(), this.flags, (Function1) this.third, composer30, 0);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
