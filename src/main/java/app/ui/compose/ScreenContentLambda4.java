/*
 * Packs a Function0 and a Modifier into one Function2 object that, when invoked with a Composer as
 * its first argument, renders one of thirty composables selected by $r8$classId. Two constructors
 * with swapped parameter order fill the same fields, and both take the id from i2. Every branch
 * gets an int from k_2.w and passes function0, modifier, the Composer and that int, in that order.
 * Every branch then returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import actions.block.CalculatorComposables;
import accountdetails.widgets.OpenCardV3WidgetKt;
import alralix.compose.AlraLixScreens;
import addressv2.presentation.map.MapOverlayKt;
import app.actions3.AlternativeScreenKt;
import app.actions3.ReissueInChatScreenKt;
import app.cardless.ui.AppealsUiComponents;
import app.chart2.ChartComposables;
import app.valvolio.ui.ToolbarKt;
import app.compose.screens4.PassportFormContent;
import app.compose.util.UiHelpers;
import app.compose.wrap.ProvidersScreenKt;
import app.compose.wrappers2.ProductsErrorContent;
import app.telsatro.TelsaTroScreens;
import app.gift.ui2.GiftScreenKt;
import app.nav.SurveyScreenKt;
import app.templates.events.TemplatesComposablesKt;
import exchangerate.widget.ExchangeRateScreenKt;
import exchangerate.widget.ExchangeRatesWidgetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import prirelix.ui.CommissionDescriptionScreens;
import norleren.ui.ErrorScreen;
import teldara.ui.UpgradeComposablesKt;
import fenvero.ui.PrivilegeActionsKt;
import evlaren.connectaccount.compose.ConnectedDevicesScreenKt;
import ui.stepper.CashbackIntents;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Selects the branch in invoke. The field is final and set once in a constructor, so a given
     * instance always renders the same composable.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Callback handed on as the first argument to whichever composable the branch calls; invoke
     * itself never calls it.
     */
    public final /* synthetic */ Function0 f$0;
    /**
     * Passed as the second argument to every branch target.
     */
    public final /* synthetic */ Modifier f$1;

    /**
     * Modifier-first overload. The branch id comes from i2; for example, i2 = 5 makes invoke draw
     * ToolbarKt.TopBar.
     */
    public /* synthetic */ ScreenContentLambda4(Modifier modifier, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = modifier;
        this.f$0 = function0;
    }

    /**
     * Reads both fields into locals, then dispatches. obj must be a Composer or the cast throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.f$1;
        Function0 function0 = this.f$0;
        // Ids 0 to 28 each have their own case; any other value, including a negative one, reaches
        // the default branch.
        switch (this.$r8$classId) {
            case 0:
                int iW = k_2.w(1);
                // Cases 0 and 1 both call into BranchMapSheetKt and differ only in which button
                // composable is drawn.
                BranchMapSheetKt.SheetActionButton(function0, modifier, (Composer) obj, iW);
                return Unit.INSTANCE;
            case 1:
                int iW2 = k_2.w(1);
                BranchMapSheetKt.SheetCloseButton(function0, modifier, (Composer) obj, iW2);
                return Unit.INSTANCE;
            case 2:
                int iW3 = k_2.w(1);
                DeliveryGeoAreasUi.CloseButton(function0, modifier, (Composer) obj, iW3);
                return Unit.INSTANCE;
            case 3:
                int iW4 = k_2.w(1);
                CalculatorComposables.DoneButton(function0, modifier, (Composer) obj, iW4);
                return Unit.INSTANCE;
            case 4:
                int iW5 = k_2.w(1);
                UpgradeComposablesKt.LoadFailError(function0, modifier, (Composer) obj, iW5);
                return Unit.INSTANCE;
            case 5:
                int iW6 = k_2.w(1);
                ToolbarKt.TopBar(function0, modifier, (Composer) obj, iW6);
                return Unit.INSTANCE;
            case 6:
                int iW7 = k_2.w(1);
                SurveyScreenKt.SurveyErrorContent(function0, modifier, (Composer) obj, iW7);
                return Unit.INSTANCE;
            case 7:
                int iW8 = k_2.w(1);
                // Uses the same argument order as the named calls around it: function0, modifier,
                // Composer, then the k_2.w result.
                androidx.camera.core.e_2.k(function0, modifier, (Composer) obj, iW8);
                return Unit.INSTANCE;
            case 8:
                int iW9 = k_2.w(1);
                ProductsErrorContent.ProductsErrorContent(function0, modifier, (Composer) obj, iW9);
                return Unit.INSTANCE;
            case 9:
                // Unlike most neighbouring cases, this one passes 7 to k_2.w instead of 1; cases
                // 21, 22, 23 and 27 do the same.
                int iW10 = k_2.w(7);
                AlraLixScreens.StampedRequisitesCard(function0, modifier, (Composer) obj, iW10);
                return Unit.INSTANCE;
            case 10:
                int iW11 = k_2.w(1);
                PassportFormContent.showSubmitButton(function0, modifier, (Composer) obj, iW11);
                return Unit.INSTANCE;
            case 11:
                int iW12 = k_2.w(1);
                com.google.android.play.core.appupdate.b.d(function0, modifier, (Composer) obj, iW12);
                return Unit.INSTANCE;
            case 12:
                int iW13 = k_2.w(1);
                OpenCardV3WidgetKt.openCardButton(function0, modifier, (Composer) obj, iW13);
                return Unit.INSTANCE;
            case 13:
                int iW14 = k_2.w(1);
                AppealsUiComponents.AppealsBackButton(function0, modifier, (Composer) obj, iW14);
                return Unit.INSTANCE;
            case 14:
                int iW15 = k_2.w(1);
                ProvidersScreenKt.ProvidersErrorState(function0, modifier, (Composer) obj, iW15);
                return Unit.INSTANCE;
            case 15:
                int iW16 = k_2.w(1);
                UiHelpers.MidaLiaButton(function0, modifier, (Composer) obj, iW16);
                return Unit.INSTANCE;
            case 16:
                int iW17 = k_2.w(1);
                GiftScreenKt.BackButton(function0, modifier, (Composer) obj, iW17);
                return Unit.INSTANCE;
            case 17:
                int iW18 = k_2.w(1);
                MapOverlayKt.BackButton(function0, modifier, (Composer) obj, iW18);
                return Unit.INSTANCE;
            case 18:
                int iW19 = k_2.w(1);
                ExchangeRateScreenKt.errorState(function0, modifier, (Composer) obj, iW19);
                return Unit.INSTANCE;
            case 19:
                // Passes 49 to k_2.w, as the default branch does. Trace: id 19 computes k_2.w(49)
                // and hands it, with function0, modifier and the Composer, to
                // ExchangeRatesWidgetKt.ErrorContent.
                int iW20 = k_2.w(49);
                ExchangeRatesWidgetKt.ErrorContent(function0, modifier, (Composer) obj, iW20);
                return Unit.INSTANCE;
            case 20:
                int iW21 = k_2.w(1);
                ChartComposables.FeedbackWidget(function0, modifier, (Composer) obj, iW21);
                return Unit.INSTANCE;
            case 21:
                int iW22 = k_2.w(7);
                TemplatesComposablesKt.ErrorState(function0, modifier, (Composer) obj, iW22);
                return Unit.INSTANCE;
            case 22:
                int iW23 = k_2.w(7);
                CashbackIntents.ClickableContent(function0, modifier, (Composer) obj, iW23);
                return Unit.INSTANCE;
            case 23:
                int iW24 = k_2.w(7);
                CommissionDescriptionScreens.showLoadFailed(function0, modifier, (Composer) obj, iW24);
                return Unit.INSTANCE;
            case 24:
                int iW25 = k_2.w(1);
                AlternativeScreenKt.OnboardingButton(function0, modifier, (Composer) obj, iW25);
                return Unit.INSTANCE;
            case 25:
                int iW26 = k_2.w(1);
                ReissueInChatScreenKt.InChatButton(function0, modifier, (Composer) obj, iW26);
                return Unit.INSTANCE;
            case 26:
                int iW27 = k_2.w(1);
                ErrorScreen.ErrorWithRetry(function0, modifier, (Composer) obj, iW27);
                return Unit.INSTANCE;
            case 27:
                int iW28 = k_2.w(7);
                TelsaTroScreens.ReplenishButton(function0, modifier, (Composer) obj, iW28);
                return Unit.INSTANCE;
            case 28:
                int iW29 = k_2.w(1);
                PrivilegeActionsKt.LoadFailedContent(function0, modifier, (Composer) obj, iW29);
                return Unit.INSTANCE;
            // Handles id 29 and also any id outside 0 to 28, so such an id also draws
            // AddOtherAccountButton with k_2.w(49).
            default:
                int iW30 = k_2.w(49);
                ConnectedDevicesScreenKt.AddOtherAccountButton(function0, modifier, (Composer) obj, iW30);
                return Unit.INSTANCE;
        }
    }

    /**
     * Function0-first overload. It fills the same fields and takes the branch id from i2, so the
     * two constructors differ only in parameter order.
     */
    public /* synthetic */ ScreenContentLambda4(Function0 function0, Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function0;
        this.f$1 = modifier;
    }
}
