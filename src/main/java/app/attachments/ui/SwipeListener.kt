/*
 * Keeps at most one row swiped open: a settled swipe is stored as openSwipeLayout, and a swipe
 * starting elsewhere settles the stored one first.
 */
package app.attachments.ui

import ru.telvoro.torririo.presentation.ui.view.viewgroups.SwipeLayout

class SwipeListener(adapter: DialogsAdapter) : SwipeLayout.OnSwipeListener {
  private val adapter: DialogsAdapter

  @Override
  override fun onSwipeSettled(swipeLayout: SwipeLayout) {
    adapter.openSwipeLayout = swipeLayout
    swipeLayout.invalidate()
  }

  @Override
  override fun onSwipeStarted(swipeLayout: SwipeLayout) {
    if (adapter.openSwipeLayout != swipeLayout) {
      adapter.openSwipeLayout?.settleSwipe()
    }
  }

  init {
    this.adapter = adapter
  }
}
