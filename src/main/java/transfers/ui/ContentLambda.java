/*
 * Packages many small composable call sites into one Function2 that the composer invokes with a
 * Composer and an Integer changed value. The kind field, fixed by the constructor, selects one of
 * thirty branches. Each branch casts first, second and third to the types its target composable
 * expects and calls it, usually passing flags with bit 0 set as the callee's last argument. The
 * constructors differ only in which parameter lands in which field and whether kind is fixed, so
 * the field a value sits in decides where invoke passes it.
 */
package transfers.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import actions.FocusHandle;
import app.bundle.BundleFactory;
import app.call.ui.PelmeNiaScreenKt;
import app.cashback.state.CashbackScreenState;
import app.chat.ui2.C2BSberQrComposables;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.compose6.ScrollStateHolder;
import app.event.ViewStateBase;
import app.layout.SharedFunctionsKt;
import app.navbar.DefaultNavBarStyle;
import app.navbar.ViennaDefaults;
import app.navbar.ViennaTopAppBarKt;
import app.privilege.view.PelveToView;
import app.quickactions.ui2.ManageSubscriptionComposablesKt;
import app.screens5.Interpolator2;
import app.subscription.benefits.BenefitDetailItems;
import app.ui.compose13.VoteListKt;
import app.ui.compose19.ComposeUtilsKt;
import app.ui.theme2.ColorTokens;
import belnolor.ui.BelnoLorItems;
import valnovia.renmebex.RenmeBexComposablesKt;
import components.ComponentBuilders;
import kyc.personalinfo.ui.PersonalInfoContentKt;
import loanrequest.MiroVanApiImpl;
import premiumbenefitimpl.TeldaRaApiImpl;
import privilege.banner.OtpInformationSection;
import privilege.banner.PrivilegeBannerKt;
import privilege.banner.PrivilegesScreenContentImpl;
import app.resources8.ViennaIconIds;
import tordefen.setup.ui.SetUpComposables;
import transactionfilter.ui.TransactionFilterKt;

import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel;
import ru.telvoro.businessmodel.belnolor.BelnoLorItemModel;
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.zalsavan.presentation.ui.compose.content.C2BSberQrScreenContent;
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrState;
import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.ixberix.presentation.ui.fragment.UnsuccessfulUpdateFragment;
import ru.telvoro.pelmenia.presentation.model.CallStatus;
import ru.telvoro.kyc.SecureContentPolicyActions;
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoState;
import ru.telvoro.premiumcommon.presentation.model.PrivilegeItemViewType;
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState;
import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;
import ru.telvoro.pelveto.presentation.model.PelveToState;
import ru.telvoro.tordefen.presentation.ui.compose.setup.SetUpContent;
import ru.telvoro.stories.presentation.model.Vote;
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel;
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel;
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState;
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity;
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState;

/**
 * All five fields are final and set once, so an instance replays the same call with the same
 * arguments each time it is invoked.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value,
     * including negatives, falls to the default account-item branch.
     */
    public final int kind;
    /**
     * Argument slots whose runtime types depend on kind; a value of the wrong type is only
     * detected as a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most kinds this is OR-ed with 1 and sent through k_2.w as the callee's last argument;
     * kind 11 instead passes it to colorResource, and kind 12 passes it as InfoCell's first
     * argument.
     */
    public final int flags;

    /**
     * Fixes kind 12, the InfoCell branch, storing the string in first, the modifier in second and
     * the p2_2 value in third; flags here becomes InfoCell's leading int rather than the trailing
     * one.
     */
    public ContentLambda(int flags, String first, Modifier second, p2_2 third, int unused) {
        this.kind = 12;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Calls Content on the stored ActionButton2 instance, so the receiver itself comes
            // from first.
            case 0:
                ((Integer) changedArg).intValue();
                ((ActionButton2) first).Content((Modifier) second, (p2_2) third, composer, k_2.w(flags | 1));
                break;
            case 1:
                ((Integer) changedArg).intValue();
                // Here and in several later kinds the value in third goes before the Modifier in
                // second; the constructor taking (first, third, modifier) lists its parameters in
                // that same call order.
                RenmeBexComposablesKt.RenmeBexContent((RenmeBexViewModel) first, (FocusHandle) third, (Modifier) second, composer, k_2.w(flags | 1));
                break;
            case 2:
                ((Integer) changedArg).intValue();
                PelmeNiaScreenKt.KeypadButton((CallStatus) first, (Function0) third, (Modifier) second, composer, k_2.w(flags | 1));
                break;
            case 3:
                ((Integer) changedArg).intValue();
                PelveToView.ContentPane((PelveToState.Content) first, (Function2) third, (Modifier) second, composer, k_2.w(flags | 1));
                break;
            case 4:
                ((Integer) changedArg).intValue();
                // All three slots are used in field order here: first as the InteractionSource,
                // second as the ScrollStateHolder, third as the State.
                SharedFunctionsKt.AutoScrollToPosition((InteractionSource) first, (ScrollStateHolder) second, (State) third, composer, k_2.w(flags | 1));
                break;
            case 5:
                ((Integer) changedArg).intValue();
                ((UnsuccessfulUpdateFragment) first).ScreenContent((String) second, (String) third, composer, k_2.w(flags | 1));
                break;
            case 6:
                ((Integer) changedArg).intValue();
                // Both callbacks are Function0, so the order of second and third is the only thing
                // telling them apart.
                SetUpComposables.SetUpScreen((SetUpContent) first, (Function0) second, (Function0) third, composer, k_2.w(flags | 1));
                break;
            case 7:
                ((Integer) changedArg).intValue();
                // Kinds 7 to 9 pass the Modifier from second ahead of the model from first, the
                // same order the constructor taking the modifier first uses for its parameters.
                BenefitDetailItems.DetailItem((Modifier) second, (BenefitDetailModel) first, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 8:
                ((Integer) changedArg).intValue();
                BenefitDetailItems.SquircleBenefit((Modifier) second, (BenefitDetailModel.Squircle) first, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 9:
                ((Integer) changedArg).intValue();
                BenefitDetailItems.ButtonBenefit((Modifier) second, (BenefitDetailModel.Button) first, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 10:
                ((Integer) changedArg).intValue();
                int changedFlags = k_2.w(flags | 1);
                TransactionFilterState.AdditionalFilterState additionalFilterState = (TransactionFilterState.AdditionalFilterState) second;
                TransactionFilterKt.operationTypeChips((OperationTypeFilterEntity) first, additionalFilterState, (Function1) third, composer, changedFlags);
                break;
            case 11:
                Function0 onBack = (Function0) first;
                CashbackScreenState cashbackScreenState = (CashbackScreenState) second;
                q1_2 insets = (q1_2) third;
                int intValue = (Integer) changedArg;
                // Worked example: changed = 3 gives (3 & 3) != 2 as true and bit 0 as 1, so
                // shouldExecute decides from (true, 1); otherwise skipToGroupEnd runs instead of
                // building the bar.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The back icon model wraps onBack together with the painter for the back icon
                    // id, so tapping it calls whatever callback was stored in first.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, onBack, BundleFactory.painter(ViennaIconIds.vienna_icon_back, composer, 0));
                    float defaultHeight = ViennaDefaults.defaultHeight;
                    // flags is not a change mask here but the argument given to colorResource,
                    // whose long result becomes the first navBarStyle color.
                    long color = ComposeUtilsKt.colorResource(composer, flags);
                    long baseColor = ColorTokens.paletteUpperE0;
                    // paletteUpperE0 fills two separate color slots of navBarStyle; every other
                    // slot gets a zero, null or default value.
                    DefaultNavBarStyle navBarStyle = ViennaDefaults.navBarStyle(color, 0.0f, null, baseColor, null, 0L, 0L, baseColor, null, composer, 14318);
                    String title = cashbackScreenState.getTitle();
                    // insets.d() is the only non-zero float given to j2_2.b, so the bar's modifier
                    // follows the q1_2 value held in third, and the title is read from the
                    // cashback state on each run.
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, j2_2.b(0.0f, insets.d(), 0.0f, 0.0f, 13), title, null, viennaDefaultClickableIconModel, null, false, navBarStyle, composer, 0, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 12:
                ((Integer) changedArg).intValue();
                // Unlike the other kinds, the last argument is computed from the constant 3073
                // (binary 1100 0000 0001, bit 0 set) rather than from flags, which instead becomes
                // InfoCell's first argument.
                int infoCellFlags = k_2.w(3073);
                Interpolator2.InfoCell(this.flags, (String) first, (Modifier) second, (p2_2) third, composer, infoCellFlags);
                break;
            case 13:
                ((Integer) changedArg).intValue();
                int benefitFlags = k_2.w(flags | 1);
                TeldaRaApiImpl teldaRaApiImpl = (TeldaRaApiImpl) first;
                // This callee takes the int before the composer and the Modifier before the
                // String, so the usual trailing order does not apply; kind 20 has the same shape
                // with a Flow in third.
                teldaRaApiImpl.Content(benefitFlags, composer, (Modifier) second, (String) third);
                break;
            case 14:
                ((Integer) changedArg).intValue();
                PersonalInfoContentKt.PersonalInfoContent((PersonalInfoState.Content) first, (SecureContentPolicyActions) second, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 15:
                ((Integer) changedArg).intValue();
                // first and third are both OtpInformationDetail and are passed in that order, so a
                // swap at construction would not be caught by the casts.
                OtpInformationSection.showOtpInformation((OtpInformationDetail) first, (OtpInformationDetail) third, (Modifier) second, composer, k_2.w(flags | 1));
                break;
            case 16:
                ((Integer) changedArg).intValue();
                PrivilegeBannerKt.PrivilegesWidgetContent((PrivilegesWidgetViewState) first, (Function1) third, (Modifier) second, composer, k_2.w(flags | 1));
                break;
            case 17:
                ((Integer) changedArg).intValue();
                // The String in first is handed to a static builder together with the
                // PrivilegesScreenContent from third.
                ComponentBuilders.build((String) first, (Modifier) second, (PrivilegesScreenContent) third, composer, k_2.w(flags | 1));
                break;
            case 18:
                ((Integer) changedArg).intValue();
                int itemFlags = k_2.w(flags | 1);
                PrivilegesScreenContentImpl privilegesScreenContentImpl = (PrivilegesScreenContentImpl) first;
                // Kinds 18 and 19 call instance methods on the PrivilegesScreenContentImpl stored
                // in first, passing third before the Modifier.
                privilegesScreenContentImpl.privilegeItem((PrivilegeItemViewType) third, (Modifier) second, composer, itemFlags);
                break;
            case 19:
                ((Integer) changedArg).intValue();
                int feedbackFlags = k_2.w(flags | 1);
                PrivilegesScreenContentImpl privilegesScreenContentImpl2 = (PrivilegesScreenContentImpl) first;
                privilegesScreenContentImpl2.feedbackWidget((FeedbackWidgetType) third, (Modifier) second, composer, feedbackFlags);
                break;
            case 20:
                ((Integer) changedArg).intValue();
                int widgetFlags = k_2.w(flags | 1);
                MiroVanApiImpl miroVanApiImpl = (MiroVanApiImpl) first;
                miroVanApiImpl.showWidget(widgetFlags, composer, (Modifier) second, (Flow) third);
                break;
            case 21:
                ((Integer) changedArg).intValue();
                // Kinds 21 and 22 again put the Modifier from second first, ahead of the view
                // model or state held in first.
                SharedFunctionsKt.RefreshableContent((Modifier) second, (BaseViewModel) first, (Flow) third, composer, k_2.w(flags | 1));
                break;
            case 22:
                ((Integer) changedArg).intValue();
                SharedFunctionsKt.StateContent((Modifier) second, (ViewStateBase) first, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 23:
                ((Integer) changedArg).intValue();
                VoteListKt.VoteItem((Vote) first, (Function0) second, (Long) third, composer, k_2.w(flags | 1));
                break;
            case 24:
                ((Integer) changedArg).intValue();
                ManageSubscriptionComposablesKt.SelectedAccountCell((ManageSubscriptionViewState.AccountDescriptionState.Data) first, (CommissionAccountModel) second, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 25:
                ((Integer) changedArg).intValue();
                ManageSubscriptionComposablesKt.ManageSubscriptionContent((ManageSubscriptionViewState.Data) first, (Modifier) second, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 26:
                ((Integer) changedArg).intValue();
                C2BSberQrComposables.SberQrContent((C2BSberQrScreenContent) first, (C2BSberQrState) second, (Function1) third, composer, k_2.w(flags | 1));
                break;
            case 27:
                ((Integer) changedArg).intValue();
                // Kinds 27, 28 and the default share one shape of model, String and click
                // callback, differing only in the BelnoLorItemModel subtype cast from first.
                BelnoLorItems.renderItem((BelnoLorItemModel) first, (String) second, (Function0) third, composer, k_2.w(flags | 1));
                break;
            case 28:
                ((Integer) changedArg).intValue();
                BelnoLorItems.renderSbpItem((BelnoLorItemModel.SbpItemModel) first, (String) second, (Function0) third, composer, k_2.w(flags | 1));
                break;
            // Any kind not listed, including 29 and above, renders an account item, so a first
            // that is not an AccountItemModel fails its cast here.
            default:
                ((Integer) changedArg).intValue();
                BelnoLorItems.renderAccountItem((BelnoLorItemModel.AccountItemModel) first, (String) second, (Function0) third, composer, k_2.w(flags | 1));
                break;
        }
        return unit;
    }

    /**
     * Takes the modifier as its first parameter but stores it in second, the slot kinds 7 to 9, 21
     * and 22 read it from.
     */
    public ContentLambda(Modifier modifier, Object first, Object third, int flags, int kind) {
        this.kind = kind;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes the modifier as its third parameter but still stores it in second; kinds that call
     * with third before the Modifier, such as 1 to 3, 15, 16, 18 and 19, line up with this
     * parameter order.
     */
    public ContentLambda(Object first, Object third, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = modifier;
        this.flags = flags;
    }

    /**
     * Stores each argument in the field of the same name, with no reordering.
     */
    public ContentLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 11: first holds the back callback, second the cashback state and third the
     * insets, matching the casts in that branch.
     */
    public ContentLambda(Function0 onBack, int flags, CashbackScreenState cashbackScreenState, q1_2 insets) {
        this.kind = 11;
        this.first = onBack;
        this.flags = flags;
        this.second = cashbackScreenState;
        this.third = insets;
    }
}
