/*
 * Composes a new message, or an answer to an existing dialog. The attach menu only appears once
 * the signing phase has reached ATTACHMENTS. Picking it passes the presenter an attachment limit:
 * the configured maximum file count minus the view's recipient count. On each start of visibility
 * the root view is attached and a NewConversationPayload is read from arguments, defaulting to
 * CREATE_DIALOG. For ANSWER_DIALOG the dialog's draft is loaded and its subject becomes the title.
 * The presenter comes ready-made from the component and is destroyed only with the fragment.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.torririo.di.TorriRioComponentImpl
import app.dialog.model.DialogActionType
import provider.LazyFactory
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.MenuRes
import resources.SignEverywherePhase
import app.resources2.SigningConfig
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torririo.presentation.contract.ConversationNewMessageContract
import ru.telvoro.torririo.presentation.entity.NewConversationPayload
import ru.telvoro.torririo.presentation.ui.activity.ConversationNewActivity
import app.util.ArgumentsHelper

class NewMessageFragment : CoreFragment(LayoutRes.fmt_conversation_new_message) {

  lateinit var conversationNewMessageView: ConversationNewMessageContract.View
  lateinit var presenter: ConversationNewMessageContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // isAtleast includes ATTACHMENTS itself, so the menu shows from that phase onward.
    setHasOptionsMenu(SigningConfig.currentPhase.isAtleast(SignEverywherePhase.ATTACHMENTS))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuRes.menu_attach, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      IdRes.menu_attach -> {
        val maxFilesCount = SigningConfig.fileLimits.maxFilesCount
        val recipientsCount = conversationNewMessageView.getRecipientsCount()
        // For example, a maximum of 10 and 3 recipients leave 7. With 10 or more recipients the
        // result is 0 or negative, the selection returns false and no limit is set.
        val filesLeft = maxFilesCount - recipientsCount
        if (filesLeft <= 0) {
          return false
        }

        presenter.setAttachmentsLimit(filesLeft)
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onStartVisible() {
    conversationNewMessageView = view as ConversationNewMessageContract.View
    presenter.attachView(conversationNewMessageView)

    // Missing arguments, or no payload under "info_key", fall back to a create-dialog payload, so
    // nothing below runs.
    val info = arguments?.let {
      ArgumentsHelper.getParcelable(it, "info_key", NewConversationPayload::class.java)
    } ?: NewConversationPayload(DialogActionType.CREATE_DIALOG)
    if (info.type == DialogActionType.ANSWER_DIALOG) {
      presenter.loadDraft(info.dialogId)
      (activity as ConversationNewActivity).setTitle(info.subject)
    }
  }

  override fun onStopVisible() {
    presenter.detachView()
  }

  override fun onFragmentDestroyed() {
    presenter.destroy()
  }

  override val titleResId2: Int
    get() = StringRes2.conversation_create_dialog_title

  override fun onAttachInit() {
    // Uses the presenter held by the component's newMessagePresenter rather than building one
    // here.
    presenter = (LazyFactory.getComponent() as TorriRioComponentImpl).newMessagePresenter.value
  }
}
