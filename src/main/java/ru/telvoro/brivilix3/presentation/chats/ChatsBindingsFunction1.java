/*
 * Routes a single Function1 call to one of four static lambda bodies in ChatsServiceBindings,
 * ChatsTabsBindings or NewChatsScreenRootKt. The body is chosen by the integer given at
 * construction, and the one captured object is passed along with the argument.
 */
package ru.telvoro.brivilix3.presentation.chats;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsTabsViewState;

// Shared lambda class; lambdaId selects which lambda body runs.
public final class ChatsBindingsFunction1 implements Function1 {
    /**
     * Ids 0 and 1 expect a BindingsBuilder argument and id 2 an AnimatedContentTransitionScope;
     * any other value, not just 3, goes to the default branch.
     */
    public final int lambdaId;
    public final Object captured;

    public ChatsBindingsFunction1(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The captured object and the argument are cast to whatever the chosen branch needs, so an
        // id paired with the wrong captured value fails with ClassCastException only when invoke
        // runs.
        switch (this.lambdaId) {
            case 0:
                return ChatsServiceBindings.bindSetup$lambda$0((ChatsServiceBindings) this.captured, (BindingsBuilder) obj);
            case 1:
                return ChatsTabsBindings.bindSetup$lambda$0((ChatsTabsBindings) this.captured, (BindingsBuilder) obj);
            case 2:
                return NewChatsScreenRootKt.NewChatsScreenRoot$lambda$6$lambda$4$lambda$2((ChatsTabsViewState) this.captured, (AnimatedContentTransitionScope) obj);
            default:
                return NewChatsScreenRootKt.NewChatsScreenRoot$lambda$6$lambda$4((Integer) obj, (Function1) this.captured);
        }
    }
}
