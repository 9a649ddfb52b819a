/*
 * Replays one of eight composable calls from three stored arguments and stored flags, so the call
 * can be scheduled again as a two-argument callback that takes a composer. classId picks the
 * target and fixes how first, second and third are cast. A mismatch between classId and the stored
 * types ends in ClassCastException on invoke. SaveableStateHolderImpl uses classId 1 to re-run
 * SaveableStateProvider. Every branch ignores the second argument's value apart from casting it to
 * Number.
 */
package app.ui.wrappers2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.state.saveable.SaveableStateHolderImpl;

import app.cache.state.ComposableLambda;

import amountinput.ui.AmountInputHelpers;

import app.survey.compose.EditSurveyAnswersScreenKt;

import app.selvirel.ui.GarteRoContentKt;

import zalrera.survey.edit.FailBannerState;
import zalrera.survey.edit.SuccessBannerState;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.gartero.presentation.model.GarteRoState;
import ru.telvoro.alrazo.compose.widget.horizontalCard.ViennaHorizontalCardsSize;
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData;

import app.snackbar2.SnackBarDefaults;

import ui.horizontalcards.ViennaHorizontalCardsKt;

public final class ComposableWrapper implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int updatedChangedFlags;

    /**
     * Arguments are kept as Object, and their meaning is fixed only by the classId switch in
     * invoke.
     */
    public ComposableWrapper(Object first, Object second, Object third, int updatedChangedFlags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.updatedChangedFlags = updatedChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Cases 0 to 6 are listed. Case 7 and any other value, including negatives, reach the
        // default branch.
        switch (this.classId) {
            case 0: {
                String name = (String) this.first;
                String rate = (String) this.second;
                Function2 function2 = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // Every branch except case 4 sets bit 0 of the stored flags before k_2.w; for
                // example, 4 becomes 5.
                DepositRowKt.depositNameAndRate(name, rate, function2, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SaveableStateHolderImpl saveableStateHolderImpl = (SaveableStateHolderImpl) this.first;
                Object key = this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // Re-enters SaveableStateProvider with the key and content captured when its
                // restart group ended, so the same key keeps its remembered state.
                saveableStateHolderImpl.SaveableStateProvider(key, composableLambda, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SuccessBannerState successBannerState = (SuccessBannerState) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // Cases 2 and 3 share the argument order of banner state, callback and modifier,
                // and differ only in the banner state type and the target.
                EditSurveyAnswersScreenKt.SuccessContent(successBannerState, function0, modifier, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                FailBannerState failBannerState = (FailBannerState) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                EditSurveyAnswersScreenKt.ProductUnavailableContent(failBannerState, function0, modifier, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                AmountInputViewState.HelperContent.HelperTextState helperTextState = (AmountInputViewState.HelperContent.HelperTextState) this.first;
                Modifier modifier = (Modifier) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // Unlike the other branches, this one passes a constant through k_2.w and hands
                // updatedChangedFlags over unchanged as a separate trailing argument.
                AmountInputHelpers.HelperText(helperTextState, modifier, textStyle, composer, k_2.w(49), this.updatedChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.first;
                ViennaHorizontalCardsSize viennaHorizontalCardsSize = (ViennaHorizontalCardsSize) this.second;
                // Here and in case 6, third must be a ComposableLambda, or the cast throws.
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                ViennaHorizontalCardsKt.HorizontalCards(modifier, viennaHorizontalCardsSize, composableLambda, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ViennaSnackBarData viennaSnackBarData = (ViennaSnackBarData) this.first;
                Modifier modifier = (Modifier) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                SnackBarDefaults.SnackBar(viennaSnackBarData, modifier, composableLambda, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects a GarteRoState.Content, a Function1 and
                // PaddingValues, in that order.
                GarteRoState.Content content = (GarteRoState.Content) this.first;
                Function1 function1 = (Function1) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                GarteRoContentKt.RepositContent(content, function1, paddingValues, composer, k_2.w(this.updatedChangedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId at 4. The int i argument is dropped and the last argument becomes
     * updatedChangedFlags, so (state, modifier, style, 0, 6) stores 6.
     */
    public ComposableWrapper(AmountInputViewState.HelperContent.HelperTextState helperTextState, Modifier modifier, TextStyle textStyle, int i, int updatedChangedFlags) {
        this.classId = 4;
        this.first = helperTextState;
        this.second = modifier;
        this.third = textStyle;
        this.updatedChangedFlags = updatedChangedFlags;
    }
}
