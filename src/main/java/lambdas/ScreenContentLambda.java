/*
 * Dispatches a Compose content lambda to one of many screen composables. Each instance comes from
 * one of four constructors and stores a case number, two untyped objects and an int. On invoke it
 * casts those objects as the chosen case requires and calls that case's composable with the
 * Composer it receives. Most cases set bit 1 on the int and pass it through updateChangedFlags.
 * Case 25 instead builds a full error status item itself, reading its title, optional message and
 * retry callback from the fields.
 */
package lambdas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import java.util.List;

import accounttransfers2.AccountTransferState;
import accounttransfers2.LastTransferItem;

import accountclose.presentation2.AccountCloseApiImpl;

import accountselection.ui.ActivateCardScreenKt;

import address.AddressV2ApiImpl;

import app.appeals.AppealsApiImpl;

import app.bridge5.MultiActionAdapter;

import app.ixtario.content.ScreenComponents;

import app.belvalio.BraveTroDetailsViewModel;
import app.belvalio.BraveTroDetailsViewState;

import app.bundle.BundleFactory;

import app.cashorder.CashOrderAtmChoiceKt;

import app.certificate5.SelectCertificatesState;

import app.compose10.i_2;


import app.compose8.SubscriptionWidget;

import app.lanrelix.BraviTroEsiaScreenKt;

import app.historybar.PeriodComposables;

import app.loanrepayment.ui.LoanRepaymentFooterKt;

import app.resources8.ViennaIconIds;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.subscription.mapping3.SubscriptionWidgetViewModel;

import app.transactiondetails.cells.CashbackCellKt;

import app.ui.callbacks.ConfirmStepComposables;
import app.ui.callbacks.FinalStepScreen;

import app.ui.resources.CyteLixResourceIds2;

import app.ui.screens.AccountSelectionContent;

import app.ui.theme2.ColorTokens;

import app.utils.StringResources;

import app.vienna.TorleViaModel;

import auth.mapping.UsernameViewState;

import authentication.ui.UsernameScreenKt;

import broker.tariffs.ui.TariffCommissionScreens;

import certificatecreate.ui.AccountCertificatesScreens;
import certificatecreate.ui.CertificateCreateComposables;

import contactbook.ContactsListScreen;

import jaltaro.ui.JaltaRoContent;

import androidx.compose.ui.geometry.Rect;

import m00.ScreenComposables;

import fenvero.ui.DepositBoxComponents;

import ru.telvoro.dalberel.presentation.model.confirmstep.FieldState;
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState;
import ru.telvoro.certificatecreatev2.presentation.model.AccountCertificatesState;
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel;
import ru.telvoro.contactbook.presentation.model.list.ContactsListState;
import ru.telvoro.jaltaro.presentation.model.JaltaRoState;
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaState;
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxState;
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardState;
import ru.telvoro.dorlevan.domain.model.PeriodEntity;
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tabs.TabsKt;

import brideren.IconSquircle;
import brideren.StatusItemComposables;

import welcome.component.WelcomeComponentImpl;
import graphics.paint.BasePainter;

/**
 * Composable body that renders one of 30 screen fragments chosen by caseIndex. payload and handler
 * are untyped, and each case casts them to its own types, so a constructor call must pair
 * caseIndex with matching arguments or invoke throws ClassCastException. In several cases handler
 * holds a Modifier, view model, list, string or Rect rather than a callback.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Set at construction. Values 0 through 28 pick a named case, and every other value, negative
     * ones included, runs the certificate product field in default. The Integer/Function0
     * constructor fixes it to 25 and the WelcomeComponentImpl constructor fixes it to 26.
     */
    public final int caseIndex;
    /**
     * Its meaning depends on the case. Most cases OR it with 1 and pass the result to
     * updateChangedFlags as the callee's changed flags. Cases 0, 14 and 19 pass it as an ordinary
     * argument next to a fixed flag value. Case 25 uses it as the string resource id for the
     * title.
     */
    public final int changedFlags;
    /**
     * First argument or receiver of the chosen composable; in case 25 it may be null, which leaves
     * the status item without a message.
     */
    public final Object payload;
    /**
     * Second argument of the chosen composable, cast to whatever type the case needs; case 19
     * passes it on uncast.
     */
    public final Object handler;

    /**
     * Builds the error-state variant: changedFlags carries the title string resource, payload an
     * optional message resource and handler the retry action. For example, (titleRes, null, retry)
     * yields a title and a try-again action with no message.
     */
    public ScreenContentLambda(int changedFlags, Integer payload, Function0 handler) {
        this.caseIndex = 25;
        this.changedFlags = changedFlags;
        this.payload = payload;
        this.handler = handler;
    }

    /**
     * Returns Unit for every case, since each composable runs only for its effect on the Composer;
     * changedArg drives a skip check only in case 25.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // caseIndex selects which composable body this instance renders
        switch (this.caseIndex) {
            case 0:
                LastTransferItem lastTransferItem = (LastTransferItem) this.payload;
                Function1 onTransferItemAction = (Function1) this.handler;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here changedFlags is an argument in its own right, so the flags value passed is
                // just updateChangedFlags(1).
                ScreenComponents.renderTransferItem(lastTransferItem, this.changedFlags, onTransferItemAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ScreenComponents.renderTransferSection((AccountTransferState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 2:
                TransactionDetailsModel.CashbackModel cashbackModel = (TransactionDetailsModel.CashbackModel) this.payload;
                // In this case handler is the Modifier for the cashback button, not a callback.
                Modifier modifier = (Modifier) this.handler;
                Composer cashbackComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                CashbackCellKt.CashbackButton(cashbackModel, modifier, cashbackComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 3:
                UsernameScreenKt.usernameActions((UsernameViewState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 4:
                CashOrderAtmChoiceKt.AtmChoiceList((Boolean) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 5:
                TabsKt.TabPlaceholder((ViennaTabsDimensions) this.payload, (Modifier) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 6:
                // Case 6 reverses the usual roles: the Modifier sits in payload and the view model
                // sits in handler.
                SubscriptionWidget.WidgetHost((Modifier) this.payload, (SubscriptionWidgetViewModel) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 7:
                // handler holds the view model that goes with the details state in payload.
                TariffCommissionScreens.TariffCommissionContent((BraveTroDetailsViewState) this.payload, (BraveTroDetailsViewModel) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 8:
                ScreenComposables.ScreenContent((SelectCertificatesState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 9:
                ((MultiActionAdapter) this.payload).Content((Modifier) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 10:
                JaltaRoContent.renderSourceAccount((JaltaRoState.PaymentContent) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 11:
                AppealsApiImpl appealsApiImpl = (AppealsApiImpl) this.payload;
                // handler carries a Rect, which showAppealsEntry receives ahead of the Composer.
                Rect rectF2 = (Rect) this.handler;
                Composer appealsComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                appealsApiImpl.showAppealsEntry(rectF2, appealsComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 12:
                DepositBoxState depositBoxState = (DepositBoxState) this.payload;
                Function1 onDepositBoxAction = (Function1) this.handler;
                Composer depositBoxComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DepositBoxComponents.DepositBoxBody(depositBoxState, onDepositBoxAction, depositBoxComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 13:
                LoanRepaymentFooterKt.Footer((LoanRepaymentState.Content) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 14:
                // changedFlags fills a plain int parameter between the field state and the string,
                // and the flags value is the fixed 385 rather than one derived from a field.
                ConfirmStepComposables.ConfirmFieldItem((FieldState) this.payload, this.changedFlags, (String) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 15:
                FinalStepScreen.FinalStepScaffold((OnboardingFinalStepState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 16:
                ContactsListScreen.ContactsListView((ContactsListState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 17:
                AccountCloseApiImpl accountCloseApiImpl = (AccountCloseApiImpl) this.payload;
                // handler is cast to a raw List, so its element types are checked only by how
                // renderContent uses it.
                List list = (List) this.handler;
                Composer accountCloseComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                accountCloseApiImpl.renderContent(list, accountCloseComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 18:
                // payload carries a ColumnScope, which Compose supplies inside a Column body, so
                // an instance for this case must be built from within one.
                AccountSelectionContent.AccountsFooter((ColumnScope) this.payload, (Modifier) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 19:
                ((i_2) this.payload).h(this.changedFlags, this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                // handler here is a no-argument Function0, unlike the Function1 callbacks of the
                // neighbouring cases.
                PeriodComposables.PeriodChip((PeriodEntity) this.payload, (Function0) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 21:
                AddressV2ApiImpl addressV2ApiImpl = (AddressV2ApiImpl) this.payload;
                Modifier addressModifier = (Modifier) this.handler;
                Composer addressComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                addressV2ApiImpl.Content(addressModifier, addressComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 24 each render one state of the same screen; they differ only in the
                // state subtype cast from payload and the function called.
                BraviTroEsiaState.StatusState statusState = (BraviTroEsiaState.StatusState) this.payload;
                Function1 onStatusAction = (Function1) this.handler;
                Composer statusComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BraviTroEsiaScreenKt.showStatusState(statusState, onStatusAction, statusComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 23:
                BraviTroEsiaState.BusinessErrorState businessErrorState = (BraviTroEsiaState.BusinessErrorState) this.payload;
                Function1 onBusinessErrorAction = (Function1) this.handler;
                Composer businessErrorComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BraviTroEsiaScreenKt.showBusinessErrorState(businessErrorState, onBusinessErrorAction, businessErrorComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 24:
                BraviTroEsiaState.UrlState urlState = (BraviTroEsiaState.UrlState) this.payload;
                Function1 onUrlAction = (Function1) this.handler;
                Composer urlComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BraviTroEsiaScreenKt.showUrlState(urlState, onUrlAction, urlComposer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 25:
                Integer messageRes = (Integer) this.payload;
                Function0 onRetry = (Function0) this.handler;
                Composer errorComposer = (Composer) composerArg;
                // Only this case reads changedArg. Its low bits go to A, and when A returns false
                // the body calls m and returns without drawing. For changedArg 2, the arguments
                // are 0 and false, because 2 & 1 is 0 and 2 & 3 equals 2.
                int intValue = ((Number) changedArg).intValue();
                if (!errorComposer.A(intValue & 1, (intValue & 3) != 2)) {
                    errorComposer.m();
                    return Unit.INSTANCE;
                }
                // The icon and four theme colours are resolved through the composer on each run
                // and then bundled into the squircle. The colours constructor takes both
                // background colours before both icon colours, which is not the order in which
                // they are read.
                BasePainter painter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_heart_broken, errorComposer, 0);
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                long backgroundPrimary = ColorTokens.backgroundPrimary(errorComposer);
                long iconPrimary = ColorTokens.iconPrimary(errorComposer);
                long backgroundSecondary = ColorTokens.backgroundSecondary(errorComposer);
                long iconSecondary = ColorTokens.iconSecondary(errorComposer);
                IconSquircle iconSquircle = new IconSquircle(painter, new DefaultViennaSquircleColors(backgroundPrimary, backgroundSecondary, iconPrimary, iconSecondary));
                Modifier fullWidthModifier = b3_2.d(j_2.b, 1.0f);
                // changedFlags is the title's string resource id here, not a flag set.
                String title = StringResources.getString(errorComposer, this.changedFlags);
                String message;
                // A null message resource yields a null message, so the status item gets no
                // message text. Both branches still call r and then o, and the non-null branch
                // reads the string between the two calls.
                if (messageRes == null) {
                    errorComposer.r(890612859);
                    errorComposer.o();
                    message = null;
                } else {
                    errorComposer.r(890612860);
                    message = StringResources.getString(errorComposer, messageRes.intValue());
                    errorComposer.o();
                }
                // The retry label comes from a fixed resource and is paired with onRetry in the
                // TorleViaModel handed to the status item.
                String retryText = StringResources.getString(errorComposer, CyteLixResourceIds2.trust_hand_try_again);
                StatusItemComposables.StatusItemSquircle(fullWidthModifier, iconSquircle, title, message, new TorleViaModel(12, retryText, onRetry, false), null, null, errorComposer, 6, 96);
                return Unit.INSTANCE;
            case 26:
                ((WelcomeComponentImpl) this.payload).Content((PaddingValues) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 27:
                ActivateCardScreenKt.EmptyAccountsState((ActivateCardState.EmptyAccountsError) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            case 28:
                AccountCertificatesScreens.AccountCertificatesContent((AccountCertificatesState) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
            // Reached by caseIndex 29 and by any value outside 0 to 28, so an unexpected index
            // still casts payload to a product field model and throws ClassCastException if it
            // holds anything else.
            default:
                CertificateCreateComposables.ProductField((CertificateCreateModel.FieldModel.ProductModel) this.payload, (Function1) this.handler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor with the argument order payload, handler, flags, case. It can build any
     * case, so the caller must supply objects of the types that case casts to.
     */
    public ScreenContentLambda(Object payload, Object handler, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes flags before handler, unlike the four-argument form, so callers must match this order
     * or invoke's casts fail.
     */
    public ScreenContentLambda(Object payload, int changedFlags, Object handler, int unusedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.handler = handler;
    }

    /**
     * Shortcut for case 26 with typed parameters, so a WelcomeComponentImpl and a PaddingValues
     * cannot be swapped or mismatched.
     */
    public ScreenContentLambda(WelcomeComponentImpl welcomeComponentImpl, PaddingValues paddingValues, int changedFlags) {
        this.caseIndex = 26;
        this.payload = welcomeComponentImpl;
        this.handler = paddingValues;
        this.changedFlags = changedFlags;
    }
}
