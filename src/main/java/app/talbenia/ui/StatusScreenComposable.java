/*
 * Composable lambda for the status screen: it keeps the screen parameters, modifier, both
 * callbacks and the caller's change flags, and on invoke calls either showContent (lambdaId 0) or
 * showScaffold (any other id) with the same arguments.
 */
package app.talbenia.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams;

public final class StatusScreenComposable implements Function2 {
    public final int lambdaId;
    public final TalbeNiaStatusScreenParams $params;
    public final Modifier $this_then;
    public final Function1 $triggerAction;
    public final Function1 $triggerEvent;
    /**
     * Change flags from the original call, reused on every invocation.
     */
    public final int $$changed;

    public StatusScreenComposable(TalbeNiaStatusScreenParams talbeNiaStatusScreenParams, Modifier modifier, Function1 function1, Function1 function12, int i11, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$params = talbeNiaStatusScreenParams;
        this.$this_then = modifier;
        this.$triggerAction = function1;
        this.$triggerEvent = function12;
        this.$$changed = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before k_2.w: flags 4 become 5, and flags already odd are
                // unchanged. obj2 is only unboxed and otherwise unused.
                int i11 = androidx.compose.runtime.k_2.w(this.$$changed | 1);
                TalbeNiaStatusScreenKt.showContent(this.$params, this.$this_then, this.$triggerAction, this.$triggerEvent, composer, i11);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i12 = androidx.compose.runtime.k_2.w(this.$$changed | 1);
                // Same flag handling as case 0; only the target function differs.
                TalbeNiaStatusScreenKt.showScaffold(this.$params, this.$this_then, this.$triggerAction, this.$triggerEvent, composer2, i12);
                return Unit.INSTANCE;
        }
    }
}
