/*
 * Wraps one of two single-argument callbacks for the chat app bar, chosen by the id given at
 * construction. Both share the stored int value and MutableIntState. Id 0 writes value into the
 * state. Any other id passes value, state and the incoming animation scope to ChatAppBarKt and
 * returns what that call gives.
 */
package app.pagination.ui;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatAppBarKt;

public final class ChatAppBarTransitionLambda implements Function1 {
    public final int id;
    public final int value;
    public final MutableIntState state;

    public ChatAppBarTransitionLambda(int value, MutableIntState state, int id) {
        this.id = id;
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                ((Integer) obj).intValue();
                this.state.i(value);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState state = this.state;
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                return ChatAppBarKt.ChatAppBar$lambda$12$lambda$11(value, state, scope);
            }
        }
    }
}
