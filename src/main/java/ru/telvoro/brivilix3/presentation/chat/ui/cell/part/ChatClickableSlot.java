/*
 * Stores the arguments of one of three Compose calls and replays them when Compose invokes this
 * Function2 with a Composer. Kinds 0 and 1 are two clickable-text variants, and kind 2 is a
 * success-screen part. The first constructor takes its kind from the caller, while the second
 * always sets kind 2. Fields whose type differs between kinds are declared as Object and cast back
 * in each case.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.vienna.TorleViaModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableTextKt;
import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle;
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle;

import successscreen.SuccessScreenKt;

public final class ChatClickableSlot implements Function2 {
    public final int kind;
    /**
     * firstOption and secondOption go through by position. For kinds 0 and 1 they follow the
     * style; for kind 2 they become the first and third arguments of ChatSuccessPart.
     */
    public final int firstOption;
    /**
     * The fields are reused across kinds. content is an AnnotatedString for kinds 0 and 1 and an
     * Integer for kind 2. style and the extras change type the same way, and invoke casts by kind.
     */
    public final Object content;
    public final int secondOption;
    public final Object style;
    public final Modifier modifier;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final long color;
    public final Object fourthExtra;
    /**
     * changed and defaults are the flag ints captured from the stored call. Kinds 0 and 1 pass
     * both unchanged, followed by the Composer's own changed value; kind 2 rewrites changed.
     */
    public final int changed;
    public final int defaults;

    /**
     * kind must be 0 or 1 here. Any other value reaches the success-screen branch, whose casts
     * expect the fields set by the second constructor.
     */
    public ChatClickableSlot(AnnotatedString annotatedText, Modifier modifier, long color, TextStyle textStyle2, int firstOption, int secondOption, Map map, Function1 firstCallback, Function1 secondCallback, Function0 thirdCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.content = annotatedText;
        this.modifier = modifier;
        this.color = color;
        this.style = textStyle2;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstExtra = map;
        this.secondExtra = firstCallback;
        this.thirdExtra = secondCallback;
        this.fourthExtra = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Kind 0 calls ChatClickableTextKt in this package, and kind 1 calls the delivery-side
        // ChatsClickableTextKt with an identical argument list.
        switch (this.kind) {
            case 0:
                return ChatClickableTextKt.invokeViennaClickableText((AnnotatedString) this.content, this.modifier, this.color, (TextStyle) this.style, this.firstOption, this.secondOption, (Map) this.firstExtra, (Function1) this.secondExtra, (Function1) this.thirdExtra, (Function0) this.fourthExtra, this.changed, this.defaults, (Composer) composerObject, ((Integer) changedObject).intValue());
            case 1:
                return ChatsClickableTextKt.recomposeViennaClickableText((AnnotatedString) this.content, this.modifier, this.color, (TextStyle) this.style, this.firstOption, this.secondOption, (Map) this.firstExtra, (Function1) this.secondExtra, (Function1) this.thirdExtra, (Function0) this.fourthExtra, this.changed, this.defaults, (Composer) composerObject, ((Integer) changedObject).intValue());
            default:
                // The incoming changed argument is ignored here. The stored changed is OR-ed with
                // 1 and passed through updateChangedFlags, so a stored 0 becomes
                // updateChangedFlags(1). defaults comes last, after the Composer.
                SuccessScreenKt.ChatSuccessPart(this.firstOption, (Integer) this.content, this.secondOption, (TorleViaModel) this.style, this.modifier, (TorleViaModel) this.firstExtra, (Object[]) this.secondExtra, (ViennaSuccessScreenContentStyle) this.thirdExtra, this.color, (ViennaSuccessScreenStyle) this.fourthExtra, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                // ChatSuccessPart returns nothing, so Unit is returned to satisfy Function2.
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor sets kind to 2 itself and stores every field with the type the
     * success-screen casts expect.
     */
    public ChatClickableSlot(int firstOption, Integer content, int secondOption, TorleViaModel firstButton, Modifier modifier, TorleViaModel secondButton, Object[] arguments, ViennaSuccessScreenContentStyle contentStyle, long color, ViennaSuccessScreenStyle screenStyle, int changed, int defaults) {
        this.kind = 2;
        this.firstOption = firstOption;
        this.content = content;
        this.secondOption = secondOption;
        this.style = firstButton;
        this.modifier = modifier;
        this.firstExtra = secondButton;
        this.secondExtra = arguments;
        this.thirdExtra = contentStyle;
        this.color = color;
        this.fourthExtra = screenStyle;
        this.changed = changed;
        this.defaults = defaults;
    }
}
