/*
 * Acts as the Function2 that Compose calls with a Composer and an Integer. Invoke casts p1 to
 * Composer and passes changedFlags | 1 through k_2.w. It then calls one of thirty composable
 * functions with content, the composer and that result, and returns Unit.INSTANCE. The kind field
 * picks the target: cases 0 to 28 each name one function, and every other value, negatives
 * included, falls to the default branch. All fields are final, so each invocation replays the same
 * captured content and flags.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts one of many composables that take a single Function1; kind selects the target
public final class ComposableSwitchLambda implements Function2 {

    /**
     * Set at construction and never changed; there is no range check, so any value outside 0 to 28
     * selects the default branch instead of failing.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever composable kind selects; this class does
     * not call it itself.
     */
    public final Function1 content;
    /**
     * Caller-supplied bit flags; invoke always sets bit 0 with | 1 before handing them to k_2.w,
     * so a stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final int changedFlags;

    /**
     * The two-argument form fixes kind at 27, so invoke always routes to
     * ClipboardCopyUi.ClipboardRoute.
     */
    public ComposableSwitchLambda(int changedFlags, Function1 content) {
        this.kind = 27;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The general form takes content first and kind last, and stores kind exactly as given.
     */
    public ComposableSwitchLambda(Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every branch has the same shape and differs only in the composable it calls. A new
        // target needs its own case before default, because default catches every kind that is not
        // listed.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be an Integer; a null throws on unboxing and another type throws on the
                // cast, in both cases before any composable runs.
                int changed = (Integer) p2;
                // The | 1 turns the lowest bit on whatever the stored flags are, and the target
                // receives the k_2.w result rather than changedFlags itself.
                int retval = k_2.w(changedFlags | 1);
                // Argument order is content, composer, adjusted flags, and every case below uses
                // that same order.
                app.compose.adapters.SearchAddressScreenKt.CancelButton(content, composer, retval);
                // The target's own return value is not used; callers of this lambda always get
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.compose.familyinfo.FamilyInfoScreen.maritalStatusSwitch(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.beltaren.compose.ExpandableSheets.expandableSheet(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.calculator.screen.LoadingScreenKt.Loading(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.tariffs.ui.AccountTransfersViewModel.Content(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                screens.PellaZaScreenKt.PellaZaLayout(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                mitebex.ui.MiteBexComposables.PrepareScannerEffect(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                mitebex.ui.MiteBexComposables.GalleryRecognitionError(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                actions2.StatementReasonScreenKt.StatementReasonContent(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.tracking.CardReleaseFailureComposables.Content(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.transfer.compose.HowToOrderReportScreens.toolbar(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.transfer.compose.PledgeLocationSearchScreens.toolbar(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.transfer.compose.RecommendedListScreens.toolbar(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.transfer.compose.ReviseOrderScreens.BackButton(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.cashorder.CashOrderAtmScreens.termsLinkText(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                loanrepayment3.LoanRepaymentScreenKt.renderLoading(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.screens6.WelvaDorContent.renderDisputeButton(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                fenvero.ui.CashAndTransfersKt.CashAndTransfersError(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                contactbook.ContactsListScreen.ObserveOnStart(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                alledex.ui.AddressSearchScreen.CancelButton(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.lanrelix.BraviTroAgreementScreenKt.showLoadingState(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.lanrelix.BraviTroAgreementScreenKt.showErrorState(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.lanrelix.BraviTroEsiaScreenKt.showLoadingState(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.lanrelix.OnboardingScreenKt.LoadingScreen(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.ui.bank.TorteZoScreens.BlockingOldDialog(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                evlaren.connectaccount.compose.ConnectAccountScreensKt.EmptyAccountList(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                accountselection.ui.ScreenWithTopBarKt.ScreenWithTopBar(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                // This is the target for instances built with the two-argument constructor.
                app.contactbook.clipboard.ClipboardCopyUi.ClipboardRoute(content, composer, retval);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.config9.PortfolioItemComposables.ErrorView(content, composer, retval);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and any other value not listed, including negatives.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                int retval = k_2.w(changedFlags | 1);
                app.zenmetix.ProductHistoryWidgetKt.ErrorState(content, composer, retval);
                return Unit.INSTANCE;
            }
        }
    }
}
