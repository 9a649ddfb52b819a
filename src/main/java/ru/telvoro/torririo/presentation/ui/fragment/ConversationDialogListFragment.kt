/*
 * Lists conversation dialogs and refreshes them each time the screen becomes visible. onAttachInit
 * builds DialogListPresenter from a view mapper, the router and use cases for deleting, hiding,
 * unread counts, loading dialogs and files. onStartVisible casts the root view to the contract
 * View, attaches it and subscribes to presenter.loadDialogs(). Each emission hides the progress
 * indicator. The subscription is handed to rxDelegate, which is registered against the fragment's
 * view lifecycle from the constructor. onStopVisible only detaches the view; the presenter is
 * never destroyed here.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.attachments.FileZaldeMexUseCase
import app.delegate.TaggedDelegate
import app.torririo.di.TorriRioComponentImpl
import app.forms.errors.DeleteMessagesUseCase
import app.forms.errors.HideDialogUseCase
import app.forms.errors.LoadDialogsUseCase
import app.torririo.mapper.DialogViewMapper
import app.messages2.UnreadMessagesCountUseCase
import app.conversation.DialogListPresenter
import provider.LazyFactory
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.MenuRes
import app.resources2.SigningConfig
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.zenmetra.view.RxCoreFragment
import ru.telvoro.torririo.presentation.contract.ConversationDialogListContract
import closing.RxDisposableHolder

class ConversationDialogListFragment : CoreFragment(LayoutRes.fmt_conversation_dialog_list), RxCoreFragment {

  lateinit var conversationDialogsView: ConversationDialogListContract.View
  lateinit var presenter: ConversationDialogListContract.Presenter

  /**
   * Collects the Rx subscriptions made in onStartVisible.
   */
  val rxDelegate = RxDisposableHolder(0)

  init {
    // Registered in init, so the holder is tied to the view lifecycle before any lifecycle
    // callback runs.
    rxDelegate.observeViewLifecycle(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The options menu is only created when SigningConfig.isMenuEnabled is true.
    setHasOptionsMenu(SigningConfig.isMenuEnabled)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuRes.menu_add, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      IdRes.menu_add -> {
        // The "add" item only hides the progress indicator, using the view stored in
        // onStartVisible.
        conversationDialogsView.hideProgress()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onStartVisible() {
    conversationDialogsView = view as ConversationDialogListContract.View
    presenter.attachView(conversationDialogsView)
    // A new subscription is made on every visibility start, so each return to this screen reloads
    // the dialogs.
    val disposable = presenter.loadDialogs().subscribe { conversationDialogsView.hideProgress() }
    rxDelegate.add(disposable)
  }

  override fun onStopVisible() {
    presenter.detachView()
  }

  override val titleResId2: Int
    get() = StringRes2.conversation_dialogs_screen_title_empty

  override fun onAttachInit() {
    val component = (LazyFactory.getComponent() as TorriRioComponentImpl)
    // LoadDialogsUseCase takes both the chat controller and the conversation repository.
    // UnreadMessagesCountUseCase reads only from the conversation repository.
    presenter = DialogListPresenter(
      DialogViewMapper(component.coreComponent.resources),
      component.router(),
      DeleteMessagesUseCase(component.createPendingRepository(), component.errorDataMapper()),
      HideDialogUseCase(component.chatController(), component.errorDataMapper()),
      UnreadMessagesCountUseCase(component.createConversationRepository(), component.errorDataMapper()),
      LoadDialogsUseCase(component.chatController(), component.createConversationRepository(), component.errorDataMapper()),
      FileZaldeMexUseCase(component.createFileRepository(), component.errorDataMapper()),
      TaggedDelegate(component.dependencies.createFactory0())
    )
  }
}
