/*
 * Function3 that passes a value, a Composer and an Integer to one of four NewChatsFragment avatar
 * and image render lambdas, with the captured fragment always as the first argument.
 */
package ru.telvoro.brivilix3.presentation.chats;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl;

// Shared lambda class; lambdaId selects which lambda body runs.
public final class NewChatsFragmentFunction3 implements Function3 {
    public final int lambdaId;
    public final NewChatsFragment fragment;

    public NewChatsFragmentFunction3(NewChatsFragment newChatsFragment, int i) {
        this.lambdaId = i;
        this.fragment = newChatsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Ids 0 and 1, and the default branch, read the first argument as a String, while id 2
        // expects a ChatMediaUrl. Any id other than 0 to 2 runs renderQuotedImage$lambda$6. The
        // third argument is unboxed, so a null there throws NullPointerException.
        switch (this.lambdaId) {
            case 0:
                return NewChatsFragment.renderOperatorAvatar$lambda$4(this.fragment, (String) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return NewChatsFragment.renderOutboundPreview$lambda$9(this.fragment, (String) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return NewChatsFragment.renderAttachedImage$lambda$10(this.fragment, (ChatMediaUrl) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return NewChatsFragment.renderQuotedImage$lambda$6(this.fragment, (String) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
