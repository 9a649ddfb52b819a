/*
 * Presenter for the reject-message screen. `attachView` casts the view to the contract's `View`
 * and subscribes to its `rejectClicks` with an empty handler. That subscription is kept in
 * `disposables` until `detachView` clears it. `rejectMessage` only records the conversation id.
 */
package app.conversation

import app.messages2.RejectMessageUseCase
import ru.telvoro.torririo.presentation.contract.BaseView
import ru.telvoro.torririo.presentation.contract.ConversationRejectMessageContract
import ru.telvoro.torririo.presentation.navigation.Router
import to.DisposableContainer

class RejectMessagePresenter(
    internal val router: Router,
    internal val rejectMessage: RejectMessageUseCase
) : ConversationRejectMessageContract.Presenter {

    /**
     * This is unset until `attachView` runs, and reading it earlier throws.
     */
    internal lateinit var view : ConversationRejectMessageContract.View
    /**
     * This stays 0 until `rejectMessage` is called.
     */
    internal var conversationId: Long = 0

    internal val disposables = DisposableContainer(0)

    override fun attachView(view: BaseView) {
        // A view that does not implement `ConversationRejectMessageContract.View` makes this cast
        // throw `ClassCastException`.
        this.view = view as ConversationRejectMessageContract.View

        this.disposables.add(
            this.view.rejectClicks.subscribe { }
        )
    }

    override fun detachView() {
        this.disposables.clear()
    }

    override fun rejectMessage(conversationId: Long) {
        this.conversationId = conversationId
    }

}
