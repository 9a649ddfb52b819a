package app.conversation;

import ru.telvoro.torririo.presentation.contract.BaseView;
import ru.telvoro.torririo.presentation.contract.ConversationArchiveContract;

/**
 * The archive screen adds nothing to the base contract: the presenter only holds the attached view.
 */
public final class ConversationArchivePresenter implements ConversationArchiveContract.Presenter {

    private ConversationArchiveContract.View view;

    @Override
    public void attachView(BaseView view) {
        this.view = (ConversationArchiveContract.View) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
