/*
 * Kotlin no-argument function that closes the new-message presenter's router and returns Unit. The
 * kind set at construction picks a switch branch, but both branches make the same close call, so
 * every kind closes the screen the same way.
 */
package app.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationUnitFunction implements Function0 {

    public final int kind;
    public final ConversationNewMessagePresenter presenter;

    public ConversationUnitFunction(ConversationNewMessagePresenter conversationNewMessagePresenter, int i) {
        this.kind = i;
        this.presenter = conversationNewMessagePresenter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ConversationNewMessagePresenter conversationNewMessagePresenter = presenter;
                conversationNewMessagePresenter.router.close();
                return Unit.INSTANCE;
            default:
                ConversationNewMessagePresenter conversationNewMessagePresenter2 = presenter;
                conversationNewMessagePresenter2.router.close();
                return Unit.INSTANCE;
        }
    }
}
