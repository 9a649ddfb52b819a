/*
 * Function0 that runs one of four no-argument bodies in NewChatsScreenRootKt. The first three
 * treat the captured object as a Function1, and the last treats it as an AnimatedSpecModifier.
 */
package ru.telvoro.brivilix3.presentation.chats;

import app.compose7.AnimatedSpecModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; lambdaId selects which lambda body runs.
public final class NewChatsScreenFunction0 implements Function0 {
    public final int lambdaId;
    public final Object captured;

    public NewChatsScreenFunction0(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 reach separate NewChatsScreenRoot lambdas that take the same Function1.
        // Any other id goes to the default branch, which casts the captured value to
        // AnimatedSpecModifier for NewChatsScreenRootKt$NewChatsScreenRoot$9$1, so a Function1
        // captured with such an id throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return NewChatsScreenRootKt.NewChatsScreenRoot$lambda$6$lambda$4$lambda$3((Function1) this.captured);
            case 1:
                return NewChatsScreenRootKt.NewChatsScreenRoot$lambda$6$lambda$5((Function1) this.captured);
            case 2:
                return NewChatsScreenRootKt.NewChatsScreenRoot$lambda$6$lambda$0((Function1) this.captured);
            default:
                AnimatedSpecModifier sheetValue = (AnimatedSpecModifier) this.captured;
                return NewChatsScreenRootKt$NewChatsScreenRoot$9$1.invoke$lambda$0(sheetValue);
        }
    }
}
