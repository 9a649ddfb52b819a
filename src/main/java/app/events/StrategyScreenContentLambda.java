/*
 * Dispatches, by mode, to one of many screen-level composables, passing each the same State holder
 * and event callback. Most modes check the flags Integer for null and call their composable with
 * k_2.w(1) as flags and no skip check. Modes 6, 12, 17 and 20 instead run a skip check on the
 * flags and build content inline: a bottom bar coloured from a Color state, bottom bars shown once
 * a StateUpdate is loaded, and a survey next button. What state.getValue() must hold depends on
 * the mode, and a mismatched holder throws ClassCastException in those inline branches.
 */
package app.events;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.holders.secondary.RefillFromBrokerContent;

import app.ui.compose12.UiHelpers;

import callbacks.EventCallbackLambda;

import androidx.compose.ui.graphics.Color;

import torvinia.ui.TorviNiaScreenKt2;

import dispatch2.TmDissolveScreenKt;

import ixrolor.IxroLorScreenKt;

import app.keys.y24.FundSignScreens;

import u94.IiaRefillScreens;

import app.approved.state.ZalreRaScreens;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mainpopup.MainPopUpContent;

import operations.OperationScreensKt;

import app.aldavia.ui.AldaViaComposablesKt;

import premium.benefit.PremiumUtils;

import invest.profiling.survey.ProfilingSurveyState2;

import app.error3.TmRefillScreenKt;

import gartero.ui.util.StateUpdate;

import app.storefront.ui2.StorefrontEventLambda;

import app.cylalia.resources.StringIds;

import app.SurveyScreenKt;

import app.utils.StringResources;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class StrategyScreenContentLambda implements Function2 {
    // Selects which screen content this lambda renders.
    public final int mode;
    /**
     * Read with getValue() only by modes 6, 12, 17 and 20; the other modes pass the holder itself
     * to their composable.
     */
    public final State stateHolder;
    public final Function1 onEvent;

    /**
     * The caller's int becomes the mode directly.
     */
    public StrategyScreenContentLambda(State state, Function1 function1, int i) {
        this.mode = i;
        this.stateHolder = state;
        this.onEvent = function1;
    }

    /**
     * The third int is ignored, and the mode is taken from the fourth.
     */
    public StrategyScreenContentLambda(State state, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.stateHolder = state;
        this.onEvent = function1;
    }

    /**
     * Always mode 6, the BottomBar branch, so the state must hold a Color.
     */
    public StrategyScreenContentLambda(Function1 function1, State state) {
        this.mode = 6;
        this.onEvent = function1;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Fetched once up front and compared against remembered values in modes 6 and 17.
        Object emptyMarker = Composer.Companion.getEmpty();
        Function1 function1 = this.onEvent;
        State state = this.stateHolder;
        // Each case casts obj to Composer itself, and obj2 is always cast to Integer, so a
        // non-Integer second argument throws ClassCastException.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed are k_2.w(1), not the incoming value, and no skip check is
                // made, so this branch calls SignScreen unconditionally.
                SignScreenKt.SignScreen(state, function1, composer, k_2.w(1));
                return Unit.INSTANCE;
            // Modes 0 and 1 call the same SignScreen, just as modes 11 and 14 both call
            // ZalreRaScreen.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SignScreenKt.SignScreen(state, function1, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TmDissolveScreenKt.DissolveScreen(state, function1, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 3 is the only branch that shows MainPopUpContent.PopUpScreen.
                MainPopUpContent.PopUpScreen(state, function1, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TmRefillScreenKt.RefillRoot(state, function1, composer5, k_2.w(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                AldaViaComposablesKt.AldaViaScaffold(state, function1, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                // Unlike the delegating modes, this branch reads the incoming flags instead of
                // replacing them.
                int iIntValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, the composer may skip: flags 2 lead to
                // skipToGroupEnd, while flags 0 or 1 draw the bar.
                if (composer7.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The state holder must contain a Color here, and its long value is handed to
                    // BottomBar as the bar colour.
                    long j = ((Color) state.getValue()).value;
                    WeakHashMap weakHashMap = o3_2.w;
                    // The padding comes from the status bar insets combined with 16 by
                    // PremiumUtils.contentPadding.
                    q1_2 q1_2VarG = PremiumUtils.contentPadding(CurrentWindowInsets.statusBars(composer7), 16, composer7);
                    // Only function1 is the remember key, so a change in the Color state redraws
                    // the bar but keeps the remembered callback.
                    boolean zQ = composer7.changed(function1);
                    Object objH = composer7.rememberedValue();
                    // The EventCallbackLambda is rebuilt only when function1 changed or nothing
                    // was remembered yet, so BottomBar gets the same instance across
                    // recompositions while the callback is unchanged.
                    if (zQ || objH == emptyMarker) {
                        objH = new EventCallbackLambda(21, function1);
                        composer7.updateRememberedValue(objH);
                    }
                    TorviNiaScreenKt2.BottomBar(j, q1_2VarG, (Function0) objH, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                RefillFromBrokerContent.screen(state, function1, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                IiaRefillScreens.IiaRefillScreen(state, function1, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Modes 9 and 10 call two different OperationScreensKt functions, OperationContent
                // and OperationScreen.
                OperationScreensKt.OperationContent(state, function1, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                OperationScreensKt.OperationScreen(state, function1, composer11, k_2.w(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZalreRaScreens.ZalreRaScreen(state, function1, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // The bottom bar is drawn only once stateLce reports loaded. Both paths call
                    // composer13.startReplaceGroup with their own key and share the composer13.endReplaceGroup() below.
                    if (((StateUpdate) state.getValue()).stateLce.isLoaded()) {
                        composer13.startReplaceGroup(-1486669723);
                        // As in mode 20, the bottom bar receives only the callback and not the
                        // state holder.
                        ZalreRaScreens.ZalreRaBottomBar(function1, composer13, 0);
                    } else {
                        composer13.startReplaceGroup(1157904792);
                    }
                    composer13.endReplaceGroup();
                } else {
                    // When skipped, neither replace group is started, and the content composed
                    // last time is kept.
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZalreRaScreens.ZalreRaContent(state, function1, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZalreRaScreens.ZalreRaScreen(state, function1, composer15, k_2.w(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                IxroLorScreenKt.IxroLorScreen(state, function1, composer16, k_2.w(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                SurveyScreenKt.SurveyScreen(state, function1, composer17, k_2.w(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    Modifier modifierG = com.bumptech.glide.d_2.G(j_2.b);
                    int i2 = StringIds.rcstrategyoperations_invest_profiling_survey_next_button;
                    // The button label is loaded from resources by id on each run.
                    String strX0 = StringResources.stringResource(composer18, i2);
                    // Both button flags are read from the state holder, which must hold a
                    // ProfilingSurveyState2 in this mode.
                    boolean zIsNextButtonLoading = ((ProfilingSurveyState2) state.getValue()).isNextButtonLoading;
                    boolean zIsNextButtonEnabled = ((ProfilingSurveyState2) state.getValue()).isNextButtonEnabled;
                    // Only function1 is the key here too; the survey state values are re-read on
                    // every run and not remembered.
                    boolean zQ2 = composer18.changed(function1);
                    Object objH2 = composer18.rememberedValue();
                    // As in mode 6, the StorefrontEventLambda is remembered and rebuilt only when
                    // function1 changes.
                    if (zQ2 || objH2 == emptyMarker) {
                        objH2 = new StorefrontEventLambda(11, function1);
                        composer18.updateRememberedValue(objH2);
                    }
                    // The enabled and loading flags go to separate parameters, with the remembered
                    // lambda as the click handler.
                    UiHelpers.TorleVia(strX0, (Function0) objH2, modifierG, zIsNextButtonEnabled, false, zIsNextButtonLoading, null, null, null, composer18, 0, 936);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                SurveyScreenKt.SurveyContent(state, function1, composer19, k_2.w(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                FundSignScreens.FundSignScreen(state, function1, composer20, k_2.w(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    // This is the same loaded check as mode 12, but here each branch makes its own
                    // composer21.endReplaceGroup() call.
                    if (((StateUpdate) state.getValue()).stateLce.isLoaded()) {
                        composer21.startReplaceGroup(-1816298763);
                        // FundSignBottomBar takes only the callback, not the state holder.
                        FundSignScreens.FundSignBottomBar(function1, composer21, 0);
                        composer21.endReplaceGroup();
                    } else {
                        composer21.startReplaceGroup(-1816242064);
                        composer21.endReplaceGroup();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any mode outside 0 to 20 lands here and renders FundSignContent.
            default:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                FundSignScreens.FundSignContent(state, function1, composer22, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
