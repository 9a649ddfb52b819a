/*
 * Serves DialogListPresenter as both an RxJava Consumer and an Action. As a Consumer, type 0 opens
 * the new-conversation screen and any other type refreshes the dialogs, ignoring the emitted
 * value. As an Action, run ignores type: it tells the router that dialogs loaded, then adds one to
 * the presenter's loadedCount.
 */
package app.conversation;

import app.dialog.model.DialogActionType;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import ru.telvoro.torririo.presentation.entity.NewConversationPayload;

public final class ConversationCompletionHandler implements Action, Consumer {

    public final int type;
    public final DialogListPresenter presenter;

    public ConversationCompletionHandler(DialogListPresenter dialogListPresenter, int i) {
        this.type = i;
        this.presenter = dialogListPresenter;
    }

    @Override
    public final void accept(Object it) {
        switch (type) {
            case 0:
                presenter.router.openNewConversation(new NewConversationPayload(DialogActionType.CREATE_DIALOG, 0L, 0L, null, 14));
                return;
            default:
                presenter.refreshDialogs();
        }
    }

    @Override
    public final void run() {
        DialogListPresenter dialogListPresenter = presenter;
        dialogListPresenter.router.onDialogsLoaded();
        // The count is raised only after the router call returns, so an exception from the router
        // leaves it unchanged.
        dialogListPresenter.loadedCount++;
    }
}
