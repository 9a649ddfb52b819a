/*
 * Shows one conversation dialog and puts its subject and a short id into the hosting activity's
 * toolbar. onAttachInit wires the presenter with mappers, a link-aware dispatcher, the router and
 * use cases backed by the chat controller, pending repository and file repository. On each start
 * of visibility the root view is attached and a dialog is loaded. The id comes from a parcelled
 * DialogViewEntity under "dialog_details", or else from a long under "dialog_id". The presenter's
 * onFinish callback returns the loaded entity to updateTitle. The view is detached when the screen
 * stops being visible. The presenter is only destroyed when the fragment is destroyed, so it
 * outlives repeated attach/detach cycles.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import app.attachments.DownloadAttachmentUseCase
import binding.BindingFactory
import app.delegate.TaggedDelegate
import app.torririo.di.TorriRioComponentImpl
import app.forms.errors.DeleteMessagesUseCase
import app.forms.errors.GetDialogByIdAction
import app.forms.errors.HideDialogUseCase
import app.forms.errors.UpdateDialogFavoriteUseCase
import app.events6.TaggedDispatcher
import links.LinkParser
import app.torririo.mapper.DialogViewMapper
import mapper.SignMessageMapper
import app.messages2.MarkDialogAsReadUseCase
import app.messages2.SignMessageUseCase
import app.conversation.ConversationDialogDetailsPresenter
import provider.LazyFactory
import app.resources2.LayoutRes
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torririo.databinding.FmtConversationDialogDetailsBinding
import ru.telvoro.torririo.presentation.contract.ConversationDialogDetailsContract
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.ui.activity.ConversationActivity
import ru.telvoro.uiext.trackViewTapped
import app.util.ArgumentsHelper

class ConversationDialogDetailsFragment : CoreFragment() {

  private val binding by e_2.K(this, FmtConversationDialogDetailsBinding::bind, BindingFactory.emptyCallback)

  lateinit var presenter: ConversationDialogDetailsContract.Presenter

  override val layoutResId: Int
    get() = LayoutRes.fmt_conversation_dialog_details

  override fun onAttachInit() {
    val component = (LazyFactory.getComponent() as TorriRioComponentImpl)
    // Chat-controller use cases handle favourite, hide and fetch-by-id. Pending-repository use
    // cases handle mark-read, delete and sign. Each one also takes the shared error mapper.
    presenter = ConversationDialogDetailsPresenter(
      DialogViewMapper(component.coreComponent.resources),
      TaggedDispatcher(
        SignMessageMapper(component.coreComponent.context),
        LinkParser(),
        component.coreComponent.resources
      ),
      component.router(),
      component.coreComponent.context,
      UpdateDialogFavoriteUseCase(component.chatController(), component.errorDataMapper()),
      HideDialogUseCase(component.chatController(), component.errorDataMapper()),
      MarkDialogAsReadUseCase(component.createPendingRepository(), component.errorDataMapper()),
      DeleteMessagesUseCase(component.createPendingRepository(), component.errorDataMapper()),
      SignMessageUseCase(component.createPendingRepository(), component.errorDataMapper()),
      GetDialogByIdAction(component.chatController(), component.errorDataMapper()),
      DownloadAttachmentUseCase(component.createFileRepository(), component.errorDataMapper()),
      TaggedDelegate(component.dependencies.createFactory0())
    )
  }

  override fun onFragmentDestroyed() {
    // Destroyed here rather than in onStopVisible, because onStartVisible reattaches the same
    // presenter.
    presenter.destroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.root.trackViewTapped()
  }

  override fun onStartVisible() {
    // A safe cast: if the root view does not implement the contract View, nothing is attached and
    // no dialog is loaded.
    val detailsView = view as? ConversationDialogDetailsContract.View ?: return
    presenter.attachView(detailsView)
    // a full dialog entity takes precedence over a bare dialog id
    val dialog = arguments?.let {
      // Only the entity's dialogId is passed on; the presenter loads the rest itself.
      ArgumentsHelper.getParcelable(it, "dialog_details", DialogViewEntity::class.java)
    }
    if (dialog != null) {
      presenter.loadDialog(
        id = dialog.dialogId,
        onFinish = { entity -> updateTitle(entity) }
      )
      return
    }
    // Bundle.getLong returns 0 for a missing key, so with any non-null arguments loadDialog runs,
    // with id 0 when "dialog_id" is absent.
    arguments?.getLong("dialog_id")?.let { dialogId ->
      presenter.loadDialog(
        id = dialogId,
        onFinish = { entity -> updateTitle(entity) }
      )
    }
  }

  override fun onStopVisible() {
    presenter.detachView()
  }

  override val titleResId2: Int
    get() = 0

  internal fun updateTitle(entity: DialogViewEntity) {
    // Does nothing when hosted by any activity other than ConversationActivity.
    val conversationActivity = activity as? ConversationActivity ?: return
    conversationActivity.setTitle(entity.dialogSubject)
    // The subtitle shows the last four characters of the id: 12345678 gives "5678", while a short
    // id like 42 stays "42".
    conversationActivity.setSubtitle(
      getString(StringRes2.conversation_dialogs_screen_last_message_id, entity.dialogId.toString().takeLast(4))
    )
  }

  companion object {

    const val TAG = "ConversationDialogDetailsFragment"
  }
}
