/*
 * Turns an RxJava event into one router call chosen by the int fixed at construction, ignoring the
 * emitted value. Codes 0, 1 and 2 open a new conversation, the inbox and the outbox; any other
 * code, negatives included, opens the archive.
 */
package app.conversation;

import app.dialog.model.DialogActionType;

import io.reactivex.functions.Consumer;

import ru.telvoro.torririo.presentation.entity.NewConversationPayload;

public final class ConversationActionConsumer implements Consumer {

    public final int action;
    public final ConversationChooseSectionPresenter presenter;

    public ConversationActionConsumer(ConversationChooseSectionPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // Each case returns, so exactly one router method runs per event.
        switch (action) {
            case 0:
                // The new-conversation payload uses CREATE_DIALOG with zero ids and a null, so no
                // existing dialog is targeted.
                presenter.router.openNewConversation(new NewConversationPayload(DialogActionType.CREATE_DIALOG, 0L, 0L, null, 14));
                return;
            case 1:
                presenter.router.openInbox();
                return;
            case 2:
                presenter.router.openOutbox();
                return;
            default:
                presenter.router.openArchive();
        }
    }
}
