/*
 * Adapts a stored event callback into a two-argument Compose callback. Given a Composer and an
 * Integer, invoke calls one of thirty targets selected by classId, passing it onEvent, the
 * composer and flags derived from the captured changed value. One class thus stands in for many
 * small lambdas that each take only an event sink. Most branches force the callee to run by
 * setting bit 0 of the captured flags and return Unit. Ids 7 and 8 instead hand the raw flags to
 * ChatTextInputKt helpers and return whatever those helpers return.
 */
package dorvirix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transactionfilter.ui.TransactionFilterContent;
import transactionfilter.ui.TransactionFilterKt;

import cashback.ui3.AccrualScreenKt;
import cashback.ui3.CashbackAdvantagesSheetKt;

import app.chat.ui2.AmountFormatter;
import app.chat.ui2.SubscribeScreenKt;
import app.welvitro.banner.WelviTroScreenKt;
import app.codeword.ui.LoginScreens;
import app.codeword.ui.PhoneInputComponents;
import app.personinfo.ui2.EmailVerificationComposables;
import app.welcome.compose.WelcomeForkKt;
import app.budget.ui2.BudgetWidgetKt;
import app.budget.ui2.OtherCategoriesContent;
import app.coroutines10.ZendeVikComposablesKt;
import app.card.callout.PersonInfoV2ScreenKt;
import app.retention2.ErrorScreen;
import app.retention2.LoadingScreen;
import app.miverix.listeners.PhoneNumberScreenKt;

import promotions.ui.ProgressErrorViewKt;
import promotions.ui.CloseHeader;
import feedback.ui4.PelbeZoScreenKt;
import openbusiness.error.StatusScreensKt;
import zalrera.ui.ProfilingComposablesKt;
import ui.screen.BackBarLayout;
import ui.screen.LoadingLayout;
import bralelor.ui.AllowedBanksScreenKt;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatTextInputKt;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Chooses the target in invoke; ids 0 to 28 have their own branch, and every other value,
     * negative or above 28, runs the default AllowedBanksErrorContent call.
     */
    public final int classId;
    /**
     * Passed unchanged to whichever target runs; this class never calls it itself.
     */
    public final Function1 onEvent;
    /**
     * Compose change flags captured at construction. Every branch except 7 and 8 derives the
     * callee's flags from this value instead of from the incoming Integer; those two branches
     * receive both values.
     */
    public final int changed;

    /**
     * Argument order differs from the other constructor: flags come first and the id last. Both
     * are plain int, so swapping them still compiles but selects a different target.
     */
    public ComposeContentWrapper(int i, boolean z, Function1 function1, int i2) {
        this.classId = i2;
        this.onEvent = function1;
        this.changed = i;
    }

    /**
     * Fills the same fields as the four-argument constructor, taking the sink first, then the
     * flags, then the id.
     */
    public ComposeContentWrapper(Function1 function1, int i, int i2) {
        this.classId = i2;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; each branch casts both, so any other types
        // throw ClassCastException before the target runs.
        switch (this.classId) {
            case 0:
                Function1 function1 = this.onEvent;
                // Unboxing here enforces the Integer type of the second argument, but the callee's
                // flags below come from changed.
                int intValue = ((Integer) obj2).intValue();
                // ORing in 1 sets the force bit so the callee recomposes instead of skipping. With
                // changed 6, updateChangedFlags receives 7; with changed 7, it still receives 7.
                AmountChangeConfirmKt.LoadingScreen(function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Ids 1 through 6 repeat the case 0 shape with a different target: forced flags from
            // changed, onEvent as the only parameter, and Unit as the result.
            case 1:
                Function1 function12 = this.onEvent;
                int intValue2 = ((Integer) obj2).intValue();
                // Ids 1 and 2 reach two separate products-error functions, one on
                // TransactionFilterContent and one on TransactionFilterKt.
                TransactionFilterContent.ProductsErrorContent(function12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Function1 function13 = this.onEvent;
                int intValue3 = ((Integer) obj2).intValue();
                TransactionFilterKt.productsError(function13, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Function1 function14 = this.onEvent;
                int intValue4 = ((Integer) obj2).intValue();
                AccrualScreenKt.CashbackStatusContent(function14, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Function1 function15 = this.onEvent;
                int intValue5 = ((Integer) obj2).intValue();
                CashbackAdvantagesSheetKt.EmptyAdvantages(function15, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Function1 function16 = this.onEvent;
                int intValue6 = ((Integer) obj2).intValue();
                AmountFormatter.Content(function16, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Function1 function17 = this.onEvent;
                int intValue7 = ((Integer) obj2).intValue();
                SubscribeScreenKt.ErrorContent(function17, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Function1 function18 = this.onEvent;
                // Unlike the forcing branches, id 7 passes changed unmodified and the incoming
                // flags as separate arguments, leaving all flag handling to invokeButtonSend.
                int i = this.changed;
                int intValue8 = ((Integer) obj2).intValue();
                // Returns the helper's own result rather than Unit, so the value the caller sees
                // depends on ChatTextInputKt.
                return ChatTextInputKt.invokeButtonSend(function18, i, (Composer) obj, intValue8);
            case 8:
                Function1 function19 = this.onEvent;
                int i2 = this.changed;
                int intValue9 = ((Integer) obj2).intValue();
                // Mirrors id 7 with the keyboard helper: raw changed, raw incoming flags, and the
                // helper's return value passed straight back.
                return ChatTextInputKt.invokeButtonKeyboard(function19, i2, (Composer) obj, intValue9);
            // From id 9 onward, every branch goes back to the forced-flag shape of case 0 and
            // returns Unit.
            case 9:
                Function1 function110 = this.onEvent;
                int intValue10 = ((Integer) obj2).intValue();
                WelviTroScreenKt.BlockedContent(function110, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                Function1 function111 = this.onEvent;
                int intValue11 = ((Integer) obj2).intValue();
                // Ids 10 and 26 both call functions named ErrorContent, but on different classes
                // (ProgressErrorViewKt and ErrorScreen), so each id reaches its own class's
                // function.
                ProgressErrorViewKt.ErrorContent(function111, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                Function1 function112 = this.onEvent;
                int intValue12 = ((Integer) obj2).intValue();
                CloseHeader.CloseHeaderContent(function112, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                Function1 function113 = this.onEvent;
                int intValue13 = ((Integer) obj2).intValue();
                LoginScreens.loginButtons(function113, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                Function1 function114 = this.onEvent;
                int intValue14 = ((Integer) obj2).intValue();
                PhoneInputComponents.ConsentTexts(function114, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                Function1 function115 = this.onEvent;
                int intValue15 = ((Integer) obj2).intValue();
                BackBarLayout.showBackBar(function115, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                Function1 function116 = this.onEvent;
                int intValue16 = ((Integer) obj2).intValue();
                // Ids 15, 16 and 27 each target a loading function on a different class. All three
                // take the same three arguments, so picking the wrong one still compiles.
                LoadingLayout.showLoading(function116, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                Function1 function117 = this.onEvent;
                int intValue17 = ((Integer) obj2).intValue();
                EmailVerificationComposables.LoadingContent(function117, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Function1 function118 = this.onEvent;
                int intValue18 = ((Integer) obj2).intValue();
                WelcomeForkKt.WelcomeHeader(function118, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                Function1 function119 = this.onEvent;
                int intValue19 = ((Integer) obj2).intValue();
                PelbeZoScreenKt.needManagerLoadingContent(function119, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                Function1 function120 = this.onEvent;
                int intValue20 = ((Integer) obj2).intValue();
                BudgetWidgetKt.ErrorState(function120, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                Function1 function121 = this.onEvent;
                int intValue21 = ((Integer) obj2).intValue();
                OtherCategoriesContent.OtherCategoriesBody(function121, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                Function1 function122 = this.onEvent;
                int intValue22 = ((Integer) obj2).intValue();
                StatusScreensKt.ErrorDialog(function122, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                Function1 function123 = this.onEvent;
                int intValue23 = ((Integer) obj2).intValue();
                ProfilingComposablesKt.ShowErrorSheet(function123, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                Function1 function124 = this.onEvent;
                int intValue24 = ((Integer) obj2).intValue();
                ZendeVikComposablesKt.TopBar(function124, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                Function1 function125 = this.onEvent;
                int intValue25 = ((Integer) obj2).intValue();
                // Ids 24 and 25 call two different functions on the same PersonInfoV2ScreenKt
                // class, one for the privacy link and one for the recommended tech link.
                PersonInfoV2ScreenKt.PrivacyLink(function125, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                Function1 function126 = this.onEvent;
                int intValue26 = ((Integer) obj2).intValue();
                PersonInfoV2ScreenKt.RecommendedTechLink(function126, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                Function1 function127 = this.onEvent;
                int intValue27 = ((Integer) obj2).intValue();
                ErrorScreen.ErrorContent(function127, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                Function1 function128 = this.onEvent;
                int intValue28 = ((Integer) obj2).intValue();
                LoadingScreen.LoadingContent(function128, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                Function1 function129 = this.onEvent;
                int intValue29 = ((Integer) obj2).intValue();
                // Id 28 is the last explicit branch; id 29 and any other value fall through to the
                // default.
                PhoneNumberScreenKt.ClearIconButton(function129, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Function1 function130 = this.onEvent;
                int intValue30 = ((Integer) obj2).intValue();
                // The default also uses the forced flags, so an out-of-range id still renders
                // AllowedBanksErrorContent rather than throwing.
                AllowedBanksScreenKt.AllowedBanksErrorContent(function130, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
