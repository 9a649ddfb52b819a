/*
 * Stores the arguments of one composable call so it can later run as a Compose Function2. The two
 * constructors fix mode: the first sets 0 and the second sets 1. value, content, handler and extra
 * are kept as Object or Function and hold different types in each mode. invoke casts them back and
 * calls WelcomeScreenKt.WelcomeScreen for mode 0 or AppComponentHolder.Text for mode 1. The stored
 * flags are forwarded in both cases.
 */
package ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.cache.state.ComposableLambda;

import app.text.AppComponentHolder;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Only the constructors set this. invoke relies on it to know how the shared fields are typed.
     */
    public final int mode;

    public final Modifier modifier;
    public final int changed;

    /**
     * Typed Object because it holds an Integer in mode 0 and a String in mode 1. content, handler
     * and extra are shared across modes the same way.
     */
    public final Object value;
    public final int primary;
    public final int secondary;
    public final boolean enabled;
    public final Object content;
    public final Function handler;
    public final Object extra;
    /**
     * Stored changed mask of the original call. invoke sets bit 0 on it before passing it on.
     */
    public final int changedFlags;
    public final int defaultFlags;


    /**
     * Mode 0 constructor. Its arguments are later passed to WelcomeScreen in this same order,
     * followed by the composer and the flags.
     */
    public ComposeLambdaWrapper(
            Modifier modifier,
            int changed,

            Integer value,
            int primary,
            int secondary,
            boolean enabled,
            Function0 content,
            Function0 handler,
            ComposableLambda extra,
            int changedFlags,
            int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.changed = changed;

        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.content = content;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }

    /**
     * Mode 1 constructor. value must be a String, content a TextStyle, handler a Function1 and
     * extra a ColorProducer.
     */
    public ComposeLambdaWrapper(
            String value,
            Modifier modifier,
            TextStyle content,
            Function1 handler,
            int changed,
            boolean enabled,
            int primary,
            int secondary,
            ColorProducer extra,
            int changedFlags,
            int defaultFlags) {
        this.mode = 1;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.handler = handler;
        this.changed = changed;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                // These casts restore the mode-0 types. Only the first constructor sets mode 0,
                // and it accepts exactly these types, so they always match.
                Integer number = (Integer) value;
                Function0 onContent = (Function0) content;
                Function0 onHandler = (Function0) handler;
                ComposableLambda extraLambda = (ComposableLambda) extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The forwarded flags come from the stored changedFlags, not from changedArg. Bit
                // 0 is set first, so 6 becomes 7 and 7 stays 7, and the result then goes through
                // k_2.w.
                int flags = k_2.w((int)(changedFlags | 1));
                WelcomeScreenKt.WelcomeScreen(
                        modifier,
                        changed,

                        number,
                        primary,
                        secondary,
                        enabled,
                        onContent,
                        onHandler,
                        extraLambda,
                        composer,
                        flags,
                        defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Mode-1 casts match the second constructor's parameter types, so they succeed for
                // any instance it built.
                String text = (String) value;
                TextStyle style = (TextStyle) content;
                Function1 onHandler = (Function1) handler;
                ColorProducer color = (ColorProducer) extra;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same flag derivation as mode 0: changedFlags with bit 0 set, then k_2.w.
                // defaultFlags is passed unchanged.
                int flags = k_2.w((int)(changedFlags | 1));
                // Arguments follow the mode-1 constructor order, with the composer and the two
                // flag values appended at the end.
                AppComponentHolder.Text(
                        text,
                        modifier,
                        style,
                        onHandler,
                        changed,
                        enabled,
                        primary,
                        secondary,
                        color,
                        composer,
                        flags,
                        defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
