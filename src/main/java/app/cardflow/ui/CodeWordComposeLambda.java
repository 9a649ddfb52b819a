/*
 * Wraps one of three code-word composables as a Compose content function. The kind chosen at
 * construction selects, inside invoke(), whether the shared state and code-change callback go to
 * CodeWordContent, CodeWordLayout or CodeWordBody. Only kind 1 consults the changed bits to draw
 * or skip its group; kind 0 and the default branch always call through.
 */
package app.cardflow.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.garronia.presentation.model.codeword.CodeWordState;

public final class CodeWordComposeLambda implements Function2 {
    public final int kind;
    public final Function1 onCodeChanged;
    public final CodeWordState state;

    /**
     * Defaults to kind 1, the guarded CodeWordLayout branch.
     */
    public CodeWordComposeLambda(CodeWordState codeWordState, Function1 function1) {
        this.kind = 1;
        this.state = codeWordState;
        this.onCodeChanged = function1;
    }

    public CodeWordComposeLambda(CodeWordState codeWordState, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.state = codeWordState;
        this.onCodeChanged = function1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result;
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxed before the switch, so every kind needs a non-null Integer here even though only
        // kind 1 uses it.
        int changed = ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                CodeWordComponentsKt.CodeWordContent(this.state, this.onCodeChanged, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            case 1:
                // Skip the body when nothing changed since the last composition
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // CodeWordLayout gets null between state and callback, plus a literal 0.
                    CodeWordComponentsKt.CodeWordLayout(this.state, null, this.onCodeChanged, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            default:
                CodeWordComponentsKt.CodeWordBody(this.state, this.onCodeChanged, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
