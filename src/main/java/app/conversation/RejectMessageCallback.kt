/*
 * Both kinds work through the presenter's router, view and disposables. Kind 0 creates a kind 1
 * instance as the request's handler, so one class covers both the request and its failure.
 */
package app.conversation

import app.compose.util.UiHelpers

/**
 * Kind 0 sends the reject reason for the message; kind 1 handles a failed reject request.
 */
class RejectMessageCallback(val presenter: RejectMessagePresenter, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val rejectReason = p1 as String
                presenter.router.openNewDialog()
                presenter.view.showProgress()
                val map = HashMap<String, Any>()
                map["message_id"] = presenter.conversationId
                map["reject_reason"] = rejectReason
                // The request sends the presenter's conversationId as message_id. Its subscription
                // joins presenter.disposables, and its result goes to the presenter through a
                // ConsumerAdapter.
                presenter.disposables.add(UiHelpers.liftWithHandler(presenter.rejectMessage.A(map), RejectMessageCallback(presenter, 1)).subscribe(ConsumerAdapter(presenter, 9)))
                Unit
            }
            else -> {
                presenter.view.showRejectError()
                presenter.router.openDialogList()
                presenter.view.hideProgress()
                presenter.router.openSettings()
                true
            }
        }
    }
}
