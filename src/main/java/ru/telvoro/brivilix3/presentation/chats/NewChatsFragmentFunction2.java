/*
 * Function2 that takes a Composer and an Integer and passes both, together with the fragment
 * captured at construction, to one of two NewChatsFragment render lambdas.
 */
package ru.telvoro.brivilix3.presentation.chats;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared lambda class; lambdaId selects which lambda body runs.
public final class NewChatsFragmentFunction2 implements Function2 {
    public final int lambdaId;
    public final NewChatsFragment fragment;

    public NewChatsFragmentFunction2(NewChatsFragment newChatsFragment, int i) {
        this.lambdaId = i;
        this.fragment = newChatsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewChatsFragment newChatsFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Id 0 runs renderContent$lambda$2 and every other id runs renderScreen$lambda$1; a null
        // second argument throws NullPointerException when intValue unboxes it.
        return this.lambdaId != 0 ? NewChatsFragment.renderScreen$lambda$1(newChatsFragment, composer, intValue) : NewChatsFragment.renderContent$lambda$2(newChatsFragment, composer, intValue);
    }
}
