/*
 * Rejects one message when its screen becomes visible. onAttachInit builds the presenter from the
 * router and a use case backed by the pending repository. onStartVisible casts the root view to
 * the contract View, attaches it and asks the presenter to reject the message. onStopVisible
 * detaches the view.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import app.torririo.di.TorriRioComponentImpl
import app.messages2.RejectMessageUseCase
import app.conversation.RejectMessagePresenter
import provider.LazyFactory
import app.resources2.LayoutRes
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torririo.presentation.contract.ConversationRejectMessageContract

class RejectMessageFragment : CoreFragment() {

  lateinit var conversationRejectMessageView: ConversationRejectMessageContract.View
  lateinit var presenter: ConversationRejectMessageContract.Presenter

  override fun onStartVisible() {
    conversationRejectMessageView = view as ConversationRejectMessageContract.View
    presenter.attachView(conversationRejectMessageView)

    // Runs on every visibility start, not just the first. Bundle.getLong returns 0 for a missing
    // "message_id", so any non-null arguments trigger a rejection.
    arguments?.getLong("message_id")?.let { messageId -> presenter.rejectMessage(messageId) }
  }

  override fun onStopVisible() {
    presenter.detachView()
  }

  override val layoutResId: Int
    get() = LayoutRes.fmt_conversation_reject_message

  override fun onAttachInit() {
    val component = (LazyFactory.getComponent() as TorriRioComponentImpl)
    presenter = RejectMessagePresenter(
      component.router(),
      RejectMessageUseCase(component.createPendingRepository(), component.errorDataMapper())
    )
  }

  override val titleResId2: Int
    get() = StringRes2.conversation_reject_message_title
}
