package app.conversation;

import ru.telvoro.torririo.presentation.contract.ConversationArchiveContract;

/**
 * Declares no members, so it compiles only while the contract has no abstract methods.
 */
public final class ConversationArchivePresenter implements ConversationArchiveContract.Presenter {
}
