/*
 * Shows the section chooser screen and links its root view to a presenter. onAttachInit builds the
 * presenter from the component's router, so it exists before any visibility callback.
 * onStartVisible casts the root view to the contract View, keeps it and attaches it. onStopVisible
 * detaches it, so each visible period gets one attach and one detach. The "add" menu item opens
 * the sections through the stored view, so it relies on onStartVisible having run first.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.torririo.di.TorriRioComponentImpl
import app.conversation.ConversationChooseSectionPresenter
import provider.LazyFactory
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.MenuRes
import app.resources2.SigningConfig
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.torririo.presentation.contract.ConversationChooseSectionContract

class ConversationChooseSectionFragment : CoreFragment() {

  lateinit var conversationChooseSectionView: ConversationChooseSectionContract.View
  lateinit var presenter: ConversationChooseSectionContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The options menu only appears when SigningConfig.isMenuEnabled is true; otherwise
    // onCreateOptionsMenu and onOptionsItemSelected are never called.
    setHasOptionsMenu(SigningConfig.isMenuEnabled)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuRes.menu_add, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      IdRes.menu_add -> {
        // Uses the lateinit view set in onStartVisible; reaching this before the first
        // onStartVisible would throw UninitializedPropertyAccessException.
        conversationChooseSectionView.showSections()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onStartVisible() {
    // A hard cast: the layout's root view must implement the contract View, or this throws
    // ClassCastException.
    conversationChooseSectionView = view as ConversationChooseSectionContract.View
    presenter.attachView(conversationChooseSectionView)
  }

  override fun onStopVisible() {
    presenter.detachView()
  }

  override val layoutResId: Int
    get() = LayoutRes.fmt_conversation_section_select

  override fun onAttachInit() {
    val component = (LazyFactory.getComponent() as TorriRioComponentImpl)
    presenter = ConversationChooseSectionPresenter(component.router())
  }

  override val titleResId2: Int
    get() = StringRes2.conversation_screen_title
}
