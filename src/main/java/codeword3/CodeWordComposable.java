/*
 * Wraps one code-word screen part as a two-argument composable callback that takes a Composer and
 * an int of change flags. Variant 0 draws the input field and variant 1 the bottom buttons, both
 * from the same content and onEvent.
 */
package codeword3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.codeword.presentation.model.codeword.CodeWordState;

public final class CodeWordComposable implements Function2 {
    // Selects which branch invoke runs
    public final int variant;
    public final CodeWordState.Content content;
    public final Function1 onEvent;

    /**
     * Sets variant 0 whatever its int argument is; only the two-argument constructor below yields
     * variant 1.
     */
    public CodeWordComposable(CodeWordState.Content content, Function1 function1, int i) {
        this.variant = 0;
        this.content = content;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but not forwarded; k_2.w(1) is passed in their
                // place.
                CodeWordContentKt.CodeWordInputField(this.content, this.onEvent, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // With flags 2 the first test is (2 & 3) != 2, which is false, so the composer may
                // skip; with flags 3 or 0 it is true.
                int intValue3 = ((Integer) obj2).intValue();
                // Draw unless the composer allows skipping this group
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Passes null as the second argument and 0 as its own flags.
                    CodeWordContentKt.CodeWordBottomButtons(this.content, null, this.onEvent, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public CodeWordComposable(CodeWordState.Content content, Function1 function1) {
        this.variant = 1;
        this.content = content;
        this.onEvent = function1;
    }
}
