/*
 * Captures the arguments of three composable calls in one Function2 whose invoke receives a
 * Composer and an Integer: a product cell container, the main suggestions content and a toggle
 * button. Each constructor fixes variant and spreads its values over eight generic slots, two
 * flags and changed. invoke casts the slots back in the callee's order. Every branch uses the
 * incoming Integer only for its cast, passes changed with its lowest bit set through k_2.w, and
 * returns Unit.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.text.AnnotatedString;
import app.ixtario.content.ScreenComponents;
import app.ixtario.content.ToggleButtonKt;
import graphics.paint.BasePainter;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.mainv2.presentation.ui.compose.MainScreenContent;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int variant;
    /**
     * What each slot holds depends on variant: first is a Modifier for variants 0 and 1 but an
     * AnnotatedString for variant 2. A slot read with the wrong type makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final Object third;
    /**
     * Typed as Function rather than Object. Variants 0 and 1 store a Function1 here and variant 2
     * a Function0, so whatever a constructor puts here must be a Kotlin function.
     */
    public final Function fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds a Function2 for variant 0, a Function0 for variant 1 and ScreenComponents for variant
     * 2.
     */
    public final Object eighth;
    public final boolean secondFlag;
    /**
     * Each branch forwards the stored value with bit 0 set, so 4 becomes 5 before k_2.w.
     */
    public final int changed;

    /**
     * Slots are filled out of argument order: the list goes to second, the modifier to first and
     * the content to fifth, matching how case 1 reads them.
     */
    public ComposeContentLambda(List list, MainScreenContent mainScreenContent, boolean z, boolean z2, Function0 function0, Flow flow, Function1 function1, Function1 function12, Function0 function02, Modifier modifier, int i) {
        this.variant = 1;
        this.second = list;
        this.fifth = mainScreenContent;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.sixth = function0;
        this.seventh = flow;
        this.third = function1;
        this.fourth = function12;
        this.eighth = function02;
        this.first = modifier;
        this.changed = i;
    }

    public ComposeContentLambda(Modifier modifier, ProductCellContainerModel productCellContainerModel, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, boolean z2, int i) {
        this.variant = 0;
        this.first = modifier;
        this.second = productCellContainerModel;
        this.firstFlag = z;
        this.third = function1;
        this.fourth = function12;
        this.fifth = function13;
        this.sixth = function14;
        this.seventh = function15;
        this.eighth = function2;
        this.secondFlag = z2;
        this.changed = i;
    }

    public ComposeContentLambda(AnnotatedString annotatedText, AnnotatedString annotatedText2, BasePainter basePainter, Function0 function0, AnnotatedString annotatedText3, BasePainter basePainter2, Function0 function02, boolean z, boolean z2, ScreenComponents screenComponents, int i) {
        this.variant = 2;
        this.first = annotatedText;
        this.second = annotatedText2;
        this.third = basePainter;
        this.fourth = function0;
        this.fifth = annotatedText3;
        this.sixth = basePainter2;
        this.seventh = function02;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.eighth = screenComponents;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    ProductCellContainerModel productCellContainerModel = (ProductCellContainerModel) this.second;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.fourth;
                    Function1 function13 = (Function1) this.fifth;
                    Function1 function14 = (Function1) this.sixth;
                    Function1 function15 = (Function1) this.seventh;
                    Function2 function2 = (Function2) this.eighth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = k_2.w(changed | 1);
                    UtilsKt.ProductCellContainer(modifier, productCellContainerModel, firstFlag, function1, function12, function13, function14, function15, function2, secondFlag, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) this.second;
                    MainScreenContent mainScreenContent = (MainScreenContent) this.fifth;
                    Function0 function0 = (Function0) this.sixth;
                    Flow flow = (Flow) this.seventh;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.fourth;
                    Function0 function02 = (Function0) this.eighth;
                    Modifier modifier = (Modifier) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = k_2.w(changed | 1);
                    SuggestionsLayouts.MainContent(list, mainScreenContent, firstFlag, secondFlag, function0, flow, function1, function12, function02, modifier, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            // Handles variant 2, the only other value a constructor sets.
            default:
                {
                    AnnotatedString annotatedText = (AnnotatedString) this.first;
                    AnnotatedString annotatedText2 = (AnnotatedString) this.second;
                    BasePainter basePainter = (BasePainter) this.third;
                    Function0 function0 = (Function0) this.fourth;
                    AnnotatedString annotatedText3 = (AnnotatedString) this.fifth;
                    BasePainter basePainter2 = (BasePainter) this.sixth;
                    Function0 function02 = (Function0) this.seventh;
                    ScreenComponents screenComponents = (ScreenComponents) this.eighth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = k_2.w(changed | 1);
                    ToggleButtonKt.ToggleContent(annotatedText, annotatedText2, basePainter, function0, annotatedText3, basePainter2, function02, firstFlag, secondFlag, screenComponents, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
