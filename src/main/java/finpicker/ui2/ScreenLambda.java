/*
 * Packs thirty different composable calls into one Function2 class, chosen by the integer id fixed
 * when an instance is built. invoke receives a Composer and an Integer. For every id but 1, it
 * calls the matching screen function again with the stored state and callback objects and a flags
 * value taken from changed, so the call can be repeated later with the same inputs. For id 1 it
 * acts as content instead: it checks the incoming flags itself and either draws an ActionButton or
 * skips the group. Each branch returns Unit.INSTANCE.
 */
package finpicker.ui2;

import app.accountclose.events.CashbackBannerViewModel;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.SurveyScreenKt;
import app.valvovik.ui.ConfirmationScreen;
import app.balance.BalanceApiImpl;
import app.prinolin.LoadingComposables;
import app.card.callout.CardComposables;
import app.composeui2.CashbackBannerComposables;
import app.composeui2.CashbackBannerScreens;
import app.config13.AccountPaymentsComposables;
import app.coverage.MbbCoverageScreens;
import app.delegate.TaggedDelegate;
import app.factories3.ComponentFactories;
import app.investments.res.TorraVanApiImpl;
import app.miverix.listeners.PhoneNumberScreenKt;
import app.progress.ProgressWidgets;
import app.progress.Squircle;
import app.ui.helpers4.HintKt;
import app.util2.ListFormatter;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import zenralor.ui.CardDeliveryTrackingApiImpl;

import emailscreen.BraviTroEmailScreenKt;
import bravitro.ui3.TransferDestinationFieldsKt;

import finpicker.solrora.ui.SolroRaComposables;

import loan3.AccountWidgetKt;

import loandetails.ui.LoanEarlyRepaymentScreen;

import garnenix.ui.IiaCalculatorContent;

import templates.NorviTroKt;
import templates.widget.viewmodel.TemplatesViewModel;

import bralelor.ui.BraleLorScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState;
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState;
import ru.telvoro.businessmodel.otp.OtpInformationDetail;
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixState;
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState;
import ru.telvoro.core.exception.UiElementData;
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailState;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneNumberState;
import ru.telvoro.finpicker.presentation.model.FinPickerState;
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState;
import ru.telvoro.loandetails.presentation.model.LoanEarlyRepaymentState;
import ru.telvoro.loandetails.presentation.model.widgets.LoanAccountWidgetState;
import ru.telvoro.lorbevo.presentation.model.coverage.MbbCoverageViewState;
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel;
import ru.telvoro.teldedex.presentation.ui.fragment.EsiaWebViewFragment;
import ru.telvoro.teldedex.presentation.ui.fragment.OcrEsiaWebViewFragment;
import ru.telvoro.calvaro.presentation.model.IiaCalculatorState;
import ru.telvoro.tordefen.ContactBookActions;
import ru.telvoro.norvitro.presentation.model.TemplatesState;
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState;
import ru.telvoro.alrazo.compose.widget.button.talvaTra.ViennaActionButtonsContainerStyle;

/**
 * One class stands in for many lambdas. state and callback are typed Object, and only id decides
 * what they are cast to. So an id that does not match the stored objects surfaces as a
 * ClassCastException, and only when invoke runs.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Ids 0 through 28 have their own case. Any other value, such as 29 or -1, falls to the
     * default branch, which treats state as LoanAccountWidgetState.Content.
     */
    public final int id;
    /**
     * The first object handed to the target. For ids 6, 13, 14, 15, 23 and 26 it is the receiver
     * whose method is called, and for id 3 it is a Modifier.
     */
    public final Object state;
    /**
     * Stored as given and combined with bit 0 only inside invoke. For id 1 it instead picks the
     * button appearance, and for id 20 it reaches TermItem as a plain argument.
     */
    public final int changed;
    /**
     * Not always a function. Depending on id it is a Function0 or Function1, a Modifier, a Hint, a
     * button style, an OtpInformationDetail, a String, a List or a ListFormatter.
     */
    public final Object callback;

    /**
     * General constructor, taking state, callback, changed and then id. The other constructors fix
     * the id themselves.
     */
    public ScreenLambda(Object obj, Object obj2, int i2, int i3) {
        this.id = i3;
        this.state = obj;
        this.callback = obj2;
        this.changed = i2;
    }

    /**
     * Fixes id 1. i2 goes into changed, where 0 later means the primary appearance and any other
     * value means the secondary one.
     */
    public ScreenLambda(TorleViaModel buttonModel, int i2, ViennaActionButtonsContainerStyle viennaActionButtonsContainerStyle) {
        this.id = 1;
        this.state = buttonModel;
        this.changed = i2;
        this.callback = viennaActionButtonsContainerStyle;
    }

    /**
     * Fixes id 9. The function comes first here, and case 9 also passes callback before state to
     * showBottomSheet.
     */
    public ScreenLambda(final Function1 function1, final SigningLoanApplicationState.Content content, final int i2) {
        this.id = 9;
        this.callback = function1;
        this.state = content;
        this.changed = i2;
    }

    /**
     * Fixes id 24, the CashbackBannerWidget branch. In this signature the int comes first, unlike
     * the general constructor.
     */
    public ScreenLambda(int i2, Function1 function1, CashbackBannerWidgetState content) {
        this.id = 24;
        this.state = content;
        this.callback = function1;
        this.changed = i2;
    }

    /**
     * Fixes id 27. Case 27 passes callback before state to ContactBookContent, matching the order
     * of the arguments here.
     */
    public ScreenLambda(Function1 function1, ContactBookActions contactBookActions, int i2) {
        this.id = 27;
        this.state = contactBookActions;
        this.callback = function1;
        this.changed = i2;
    }

    /**
     * Fixes id 20. i2 is stored in changed, but case 20 hands it to TermItem as an ordinary
     * argument, not as a flags value.
     */
    public ScreenLambda(SolroRaState.TermModel termModel, int i2, Function1 function1, int i3) {
        this.id = 20;
        this.changed = i2;
        this.state = termModel;
        this.callback = function1;
    }

    /**
     * a must be a Composer and b an Integer. A null b throws NullPointerException when it is
     * unboxed, even in branches that then ignore its value.
     */
    @Override 
    public final Object invoke(Object a, Object b) {
        // id selects which composable this restart lambda calls again.
        switch (this.id) {
            case 0:
                final FinPickerState.FiltersState.Content content = (FinPickerState.FiltersState.Content) this.state;
                final Function1 function1 = (Function1) this.callback;
                final Composer composerX = (Composer) a;
                ((Integer) b).intValue();
                // Sets bit 0 before the value is passed on: changed = 6 becomes 7, and changed = 0
                // becomes 1. The incoming b plays no part, so the flags come only from
                // construction time. The same step repeats in every branch except 1 and 20.
                final int length = this.changed | 1;
                // renderFilters receives the very state and callback objects captured at
                // construction, not new ones.
                FinPickerComposables.renderFilters(content, function1, composerX, k_2.w(length));
                return Unit.INSTANCE;
            case 1:
                final TorleViaModel torleViaModel = (TorleViaModel) this.state;
                final ViennaActionButtonsContainerStyle viennaActionButtonsContainerStyle = (ViennaActionButtonsContainerStyle) this.callback;
                final Composer composerX2 = (Composer) a;
                // Unlike every other branch, id 1 uses b as its flags.
                final int iIntValue2 = (Integer) b;
                // shouldExecute receives whether the low two bits differ from 2, and bit 0 on its
                // own. Flags 2 gives (false, 0), 3 gives (true, 1) and 0 gives (true, 0). The
                // composer's answer decides between drawing the button and skipping the group.
                if (composerX2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Modifier modifierD = b3_2.d(j_2.b, 1.0f);
                    // changed == 0 selects getPrimaryAppearance and any other value selects
                    // getSecondaryAppearance. 48 is always the last argument.
                    TalvaTraKt.ActionButton(torleViaModel, modifierD, this.changed == 0 ? viennaActionButtonsContainerStyle.getPrimaryAppearance() : viennaActionButtonsContainerStyle.getSecondaryAppearance(), composerX2, 48);
                } else {
                    composerX2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                final CardModel.FieldModel fieldModel = (CardModel.FieldModel) this.state;
                final Function1 function12 = (Function1) this.callback;
                final Composer composerX3 = (Composer) a;
                ((Integer) b).intValue();
                final int length2 = this.changed | 1;
                CardComposables.FieldRow(fieldModel, function12, composerX3, k_2.w(length2));
                return Unit.INSTANCE;
            case 3:
                // Here state is the Modifier and callback the Hint, and renderHint takes them in
                // that stored order.
                final Modifier modifier = (Modifier) this.state;
                final UiElementData.Hint hint = (UiElementData.Hint) this.callback;
                final Composer composerX4 = (Composer) a;
                ((Integer) b).intValue();
                final int length3 = this.changed | 1;
                HintKt.renderHint(modifier, hint, composerX4, k_2.w(length3));
                return Unit.INSTANCE;
            case 4:
                final BraviTroTransferDestinationState braviTroTransferDestinationState = (BraviTroTransferDestinationState) this.state;
                final Function0 function0 = (Function0) this.callback;
                final Composer composerX5 = (Composer) a;
                ((Integer) b).intValue();
                final int length4 = this.changed | 1;
                TransferDestinationFieldsKt.TransferDestinationContent(braviTroTransferDestinationState, function0, composerX5, k_2.w(length4));
                return Unit.INSTANCE;
            case 5:
                final IiaCalculatorState iiaCalculatorState = (IiaCalculatorState) this.state;
                final Function1 function13 = (Function1) this.callback;
                final Composer composerX6 = (Composer) a;
                ((Integer) b).intValue();
                final int length5 = this.changed | 1;
                IiaCalculatorContent.IiaCalculatorScreen(iiaCalculatorState, function13, composerX6, k_2.w(length5));
                return Unit.INSTANCE;
            case 6:
                // The captured CardDeliveryTrackingApiImpl is the receiver, so DisplayBanner runs
                // on that same instance with the captured Modifier.
                final CardDeliveryTrackingApiImpl cardDeliveryTrackingApiImpl = (CardDeliveryTrackingApiImpl) this.state;
                final Modifier modifier2 = (Modifier) this.callback;
                final Composer composerX7 = (Composer) a;
                ((Integer) b).intValue();
                final int length6 = this.changed | 1;
                cardDeliveryTrackingApiImpl.DisplayBanner(modifier2, composerX7, k_2.w(length6));
                return Unit.INSTANCE;
            case 7:
                final BraviTroPhoneNumberState.Content content2 = (BraviTroPhoneNumberState.Content) this.state;
                final Function1 function14 = (Function1) this.callback;
                final Composer composerX8 = (Composer) a;
                ((Integer) b).intValue();
                final int length7 = this.changed | 1;
                PhoneNumberScreenKt.PhoneNumberContent(content2, function14, composerX8, k_2.w(length7));
                return Unit.INSTANCE;
            case 8:
                final BraleLorState.ContentState contentState = (BraleLorState.ContentState) this.state;
                final Function1 function15 = (Function1) this.callback;
                final Composer composerX9 = (Composer) a;
                ((Integer) b).intValue();
                final int length8 = this.changed | 1;
                BraleLorScreenKt.BraleLorContent(contentState, function15, composerX9, k_2.w(length8));
                return Unit.INSTANCE;
            case 9:
                // Reads callback before state, because showBottomSheet takes the function first.
                final Function1 function16 = (Function1) this.callback;
                final SigningLoanApplicationState.Content content3 = (SigningLoanApplicationState.Content) this.state;
                final Composer composerX10 = (Composer) a;
                ((Integer) b).intValue();
                final int length9 = this.changed | 1;
                ConfirmationScreen.showBottomSheet(function16, content3, composerX10, k_2.w(length9));
                return Unit.INSTANCE;
            case 10:
                final OtpInformationDetail otpInformationDetail = (OtpInformationDetail) this.state;
                // Both fields hold an OtpInformationDetail. Which one is state and which is
                // callback decides their positions in OtpConfirmationText.
                final OtpInformationDetail otpInformationDetail2 = (OtpInformationDetail) this.callback;
                final Composer composerX11 = (Composer) a;
                ((Integer) b).intValue();
                final int length10 = this.changed | 1;
                ComponentFactories.OtpConfirmationText(otpInformationDetail, otpInformationDetail2, composerX11, k_2.w(length10));
                return Unit.INSTANCE;
            case 11:
                final Squircle squircle = (Squircle) this.state;
                final Modifier modifier3 = (Modifier) this.callback;
                final Composer composerX12 = (Composer) a;
                ((Integer) b).intValue();
                final int length11 = this.changed | 1;
                ProgressWidgets.ProgressIcon(squircle, modifier3, composerX12, k_2.w(length11));
                return Unit.INSTANCE;
            case 12:
                final AccountPaymentsState accountPaymentsState = (AccountPaymentsState) this.state;
                final Function1 function17 = (Function1) this.callback;
                final Composer composerX13 = (Composer) a;
                ((Integer) b).intValue();
                final int length12 = this.changed | 1;
                AccountPaymentsComposables.PaymentsContent(accountPaymentsState, function17, composerX13, k_2.w(length12));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 and 14 call methods on the fragment held in state, so this object keeps
                // a reference to that fragment for as long as it is itself kept.
                final EsiaWebViewFragment esiaWebViewFragment = (EsiaWebViewFragment) this.state;
                final Modifier modifier4 = (Modifier) this.callback;
                final Composer composerX14 = (Composer) a;
                ((Integer) b).intValue();
                final int length13 = this.changed | 1;
                esiaWebViewFragment.LoadingIndicator(modifier4, composerX14, k_2.w(length13));
                return Unit.INSTANCE;
            case 14:
                final OcrEsiaWebViewFragment ocrEsiaWebViewFragment = (OcrEsiaWebViewFragment) this.state;
                final Modifier modifier5 = (Modifier) this.callback;
                final Composer composerX15 = (Composer) a;
                ((Integer) b).intValue();
                final int length14 = this.changed | 1;
                ocrEsiaWebViewFragment.LoadingBox(modifier5, composerX15, k_2.w(length14));
                return Unit.INSTANCE;
            case 15:
                final TorraVanApiImpl torraVanApiImpl = (TorraVanApiImpl) this.state;
                // callback is a String here, passed to showFundContent. Any other type fails the
                // cast.
                final String str = (String) this.callback;
                final Composer composerX16 = (Composer) a;
                ((Integer) b).intValue();
                final int length15 = this.changed | 1;
                torraVanApiImpl.showFundContent(str, composerX16, k_2.w(length15));
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 17 both call into NorviTroKt, but 16 passes a TemplatesViewModel
                // and 17 a TemplatesState.
                final TemplatesViewModel templatesViewModel = (TemplatesViewModel) this.state;
                final Modifier modifier6 = (Modifier) this.callback;
                final Composer composerX17 = (Composer) a;
                ((Integer) b).intValue();
                final int length16 = this.changed | 1;
                NorviTroKt.NorviTro(templatesViewModel, modifier6, composerX17, k_2.w(length16));
                return Unit.INSTANCE;
            case 17:
                final TemplatesState templatesState = (TemplatesState) this.state;
                final Function0 function02 = (Function0) this.callback;
                final Composer composerX18 = (Composer) a;
                ((Integer) b).intValue();
                final int length17 = this.changed | 1;
                NorviTroKt.UnblockMoneyCalroRia(templatesState, function02, composerX18, k_2.w(length17));
                return Unit.INSTANCE;
            case 18:
                final BraviTroEmailState.Content content4 = (BraviTroEmailState.Content) this.state;
                final Function1 function18 = (Function1) this.callback;
                final Composer composerX19 = (Composer) a;
                ((Integer) b).intValue();
                final int length18 = this.changed | 1;
                BraviTroEmailScreenKt.BraviTroEmailContent(content4, function18, composerX19, k_2.w(length18));
                return Unit.INSTANCE;
            case 19:
                // state must be the MireLixState.Loading case specifically, not another
                // MireLixState, or the cast fails.
                final MireLixState.Loading loading = (MireLixState.Loading) this.state;
                final Function0 function03 = (Function0) this.callback;
                final Composer composerX20 = (Composer) a;
                ((Integer) b).intValue();
                final int length19 = this.changed | 1;
                LoadingComposables.LoadingScreen(loading, function03, composerX20, k_2.w(length19));
                return Unit.INSTANCE;
            case 20:
                final SolroRaState.TermModel termModel = (SolroRaState.TermModel) this.state;
                final Function1 function19 = (Function1) this.callback;
                final Composer composerX21 = (Composer) a;
                ((Integer) b).intValue();
                // For id 20 the flags value is built from the constant 1 instead of changed | 1.
                // Whatever changed holds reaches TermItem only as its second argument.
                final int length20 = k_2.w(1);
                SolroRaComposables.TermItem(termModel, this.changed, function19, composerX21, length20);
                return Unit.INSTANCE;
            case 21:
                final LoanEarlyRepaymentState loanEarlyRepaymentState = (LoanEarlyRepaymentState) this.state;
                final Function1 function110 = (Function1) this.callback;
                final Composer composerX22 = (Composer) a;
                ((Integer) b).intValue();
                final int length21 = this.changed | 1;
                LoanEarlyRepaymentScreen.LoanEarlyRepaymentContent(loanEarlyRepaymentState, function110, composerX22, k_2.w(length21));
                return Unit.INSTANCE;
            case 22:
                final MbbCoverageViewState.Content content5 = (MbbCoverageViewState.Content) this.state;
                final Function0 function04 = (Function0) this.callback;
                final Composer composerX23 = (Composer) a;
                ((Integer) b).intValue();
                final int length22 = this.changed | 1;
                MbbCoverageScreens.CoverageInfoCell(content5, function04, composerX23, k_2.w(length22));
                return Unit.INSTANCE;
            case 23:
                final TaggedDelegate taggedDelegate = (TaggedDelegate) this.state;
                // callback is the List that the captured TaggedDelegate's renderItems receives.
                final List list = (List) this.callback;
                final Composer composerX24 = (Composer) a;
                ((Integer) b).intValue();
                final int length23 = this.changed | 1;
                taggedDelegate.renderItems(list, composerX24, k_2.w(length23));
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 both draw the cashback banner. 24 works from a ready
                // CashbackBannerWidgetState and a Function1, and 25 from a CashbackBannerViewModel
                // and a Modifier.
                final CashbackBannerWidgetState cashbackBannerWidgetState = (CashbackBannerWidgetState) this.state;
                final Function1 function111 = (Function1) this.callback;
                final Composer composerX25 = (Composer) a;
                ((Integer) b).intValue();
                final int length24 = this.changed | 1;
                CashbackBannerComposables.CashbackBannerWidget(cashbackBannerWidgetState, function111, composerX25, k_2.w(length24));
                return Unit.INSTANCE;
            case 25:
                final CashbackBannerViewModel cashbackBannerViewModel = (CashbackBannerViewModel) this.state;
                final Modifier modifier7 = (Modifier) this.callback;
                final Composer composerX26 = (Composer) a;
                ((Integer) b).intValue();
                final int length25 = this.changed | 1;
                CashbackBannerScreens.CashbackBannerScreen(cashbackBannerViewModel, modifier7, composerX26, k_2.w(length25));
                return Unit.INSTANCE;
            case 26:
                final BalanceApiImpl balanceApiImpl = (BalanceApiImpl) this.state;
                // The captured BalanceApiImpl is the receiver and the ListFormatter its argument.
                final ListFormatter listFormatter = (ListFormatter) this.callback;
                final Composer composerX27 = (Composer) a;
                ((Integer) b).intValue();
                final int length26 = this.changed | 1;
                balanceApiImpl.renderFormatted(listFormatter, composerX27, k_2.w(length26));
                return Unit.INSTANCE;
            case 27:
                // Reads callback before state, the order ContactBookContent takes.
                final Function1 function112 = (Function1) this.callback;
                final ContactBookActions contactBookActions = (ContactBookActions) this.state;
                final Composer composerX28 = (Composer) a;
                ((Integer) b).intValue();
                final int length27 = this.changed | 1;
                SurveyScreenKt.ContactBookContent(function112, contactBookActions, composerX28, k_2.w(length27));
                return Unit.INSTANCE;
            case 28:
                // Case 28 takes the whole LoanAccountWidgetState, while the default branch expects
                // its Content subtype and calls AccountWidgetContent instead.
                final LoanAccountWidgetState loanAccountWidgetState = (LoanAccountWidgetState) this.state;
                final Function1 function113 = (Function1) this.callback;
                final Composer composerX29 = (Composer) a;
                ((Integer) b).intValue();
                final int length28 = this.changed | 1;
                AccountWidgetKt.AccountWidget(loanAccountWidgetState, function113, composerX29, k_2.w(length28));
                return Unit.INSTANCE;
            // Catches every id not listed above, including 29. Any such id paired with a state of
            // another type throws ClassCastException at the cast below.
            default:
                final LoanAccountWidgetState.Content content6 = (LoanAccountWidgetState.Content) this.state;
                final Function1 function114 = (Function1) this.callback;
                final Composer composerX30 = (Composer) a;
                ((Integer) b).intValue();
                final int length29 = this.changed | 1;
                AccountWidgetKt.AccountWidgetContent(content6, function114, composerX30, k_2.w(length29));
                // Every branch returns Unit.INSTANCE, so the result carries nothing back to the
                // caller.
                return Unit.INSTANCE;
        }
    }
}
