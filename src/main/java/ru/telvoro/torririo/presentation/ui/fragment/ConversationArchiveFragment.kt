/*
 * Supplies the archive screen's layout and title resources to CoreFragment. On attach it fetches
 * the shared component and creates a ConversationArchivePresenter, which is neither stored nor
 * attached to a view.
 */
package ru.telvoro.torririo.presentation.ui.fragment

import app.conversation.ConversationArchivePresenter
import provider.LazyFactory
import app.resources2.LayoutRes
import app.resources2.StringRes2
import ru.telvoro.core.view.CoreFragment

class ConversationArchiveFragment : CoreFragment() {

  override val layoutResId: Int
    get() = LayoutRes.fmt_conversation_archive

  override fun onAttachInit() {
    LazyFactory.getComponent()
    ConversationArchivePresenter()
  }

  override val titleResId2: Int
    get() = StringRes2.conversation_archive_title
}
