/*
 * Packs the arguments of one composable call into a Function2 so Compose can run the call again
 * later with a new composer. Kind 0, set by the first constructor, replays
 * ScreenTemplateKt.ScreenTemplate with the stored screen arguments and lambda. Kind 1, set by the
 * second constructor, forwards thirteen stored objects to the stored ComposableLambda. Both paths
 * read only fields set at construction, so an instance can be invoked repeatedly and returns
 * Unit.INSTANCE each time.
 */
package app.chat.screen;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import basics.ScrollPosition;

import app.cache.state.ComposableLambda;

import app.ixtario.content.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.alrazo.compose.templates.ViennaSimpleScreenTemplateStyle;

import scrolling.ScrollBehavior;

public final class ScreenTemplateLambda implements Function2 {

    // Selects which captured composable body invoke() runs.
    public final int kind;
    /**
     * In kind 0 the slot names do not follow argument order: sixth holds firstAction, fifth holds
     * secondNumber, eighth holds scrollBehavior and seventh holds secondAction. invoke reads them
     * back the same way, so the constructor and invoke must be changed together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object eighth;
    public final Object seventh;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    /**
     * In kind 0 this is handed on to ScreenTemplate as one of its arguments; in kind 1 it is the
     * target that receives all the stored objects.
     */
    public final ComposableLambda lambda;
    /**
     * Flag words captured from the original call; they are passed through k_2.w before each
     * replay.
     */
    public final int changedFlags;
    public final int extraFlags;

    public ScreenTemplateLambda(Modifier modifier, String title, String subtitle, Integer firstNumber,
            Function0 firstAction, Integer secondNumber, ScrollBehavior scrollBehavior, Function0 secondAction,
            PaddingValues values, Function3 function, ScrollPosition scrollPosition, ScreenComponents components,
            ViennaSimpleScreenTemplateStyle style, ComposableLambda lambda, int changedFlags, int extraFlags) {
        kind = 0;
        first = modifier;
        second = title;
        third = subtitle;
        fourth = firstNumber;
        sixth = firstAction;
        fifth = secondNumber;
        eighth = scrollBehavior;
        seventh = secondAction;
        ninth = values;
        tenth = function;
        eleventh = scrollPosition;
        twelfth = components;
        thirteenth = style;
        this.lambda = lambda;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The flags argument is cast to Integer and otherwise ignored, so a value of any other type
     * throws ClassCastException. The flags sent on are built only from changedFlags and
     * extraFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    String title = (String) this.second;
                    String subtitle = (String) this.third;
                    Integer firstNumber = (Integer) this.fourth;
                    Function0 firstAction = (Function0) this.sixth;
                    Integer secondNumber = (Integer) this.fifth;
                    ScrollBehavior scrollBehavior = (ScrollBehavior) this.eighth;
                    Function0 secondAction = (Function0) this.seventh;
                    PaddingValues values = (PaddingValues) ninth;
                    Function3 function = (Function3) tenth;
                    ScrollPosition scrollPosition = (ScrollPosition) eleventh;
                    ScreenComponents components = (ScreenComponents) twelfth;
                    ViennaSimpleScreenTemplateStyle style = (ViennaSimpleScreenTemplateStyle) thirteenth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Bit 1 is set before k_2.w is applied, and extraFlags goes on unchanged; for
                    // example, changedFlags 6 becomes 7 before k_2.w sees it.
                    int changed = k_2.w(changedFlags | 1);
                    ScreenTemplateKt.ScreenTemplate(modifier, title, subtitle, firstNumber, firstAction, secondNumber,
                            scrollBehavior, secondAction, values, function, scrollPosition, components, style, lambda,
                            composer, changed, extraFlags);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here, so kind 1 always forwards to lambda.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Unlike kind 0, bit 1 is set after k_2.w rather than before, and extraFlags
                    // also passes through k_2.w.
                    int changed = k_2.w(changedFlags) | 1;
                    int extra = k_2.w(extraFlags);
                    lambda.invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth,
                            this.seventh, this.eighth, ninth, tenth, eleventh, twelfth, thirteenth, composer, changed,
                            extra);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Each argument is stored under its own name, so first through thirteenth reach lambda.invoke
     * in parameter order.
     */
    public ScreenTemplateLambda(ComposableLambda lambda, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh,
            Object twelfth, Object thirteenth, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
