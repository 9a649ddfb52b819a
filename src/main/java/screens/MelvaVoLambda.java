/*
 * Callback that, given a Composer, calls MelvaVoKt.showDataContent with the captured
 * MelvaVoState.Data, the onEvent function and the modifier. $type picks a switch branch, but 0 and
 * every other value make the same call with the same arguments, so the output does not depend on
 * it. Each call returns Unit.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoState;

public final class MelvaVoLambda implements Function2 {
    public final MelvaVoState.Data data;

    public final Function1 onEvent;

    public final Modifier modifier;

    public final int $type;

    public MelvaVoLambda(MelvaVoState.Data data, Function1 onEvent, Modifier modifier, int changed, int type) {
        this.$type = type;
        this.data = data;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.$type;
        Composer composer = (Composer) composerArg;
        switch (type) {
            case 0:
                MelvaVoKt.showDataContent(this.data, this.onEvent, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                MelvaVoKt.showDataContent(this.data, this.onEvent, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
