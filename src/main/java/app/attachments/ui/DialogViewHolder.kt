/*
 * Holds the views of one dialog row, looked up by id once when the holder is created so that each
 * bind reuses them. The root view must itself be a SwipeLayout. Inside it sit the sign, main and
 * remove areas, the favorite, important and attachment icons, a ComposeView badge and the text
 * fields for subject, unread count, last message and time.
 */
package app.attachments.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import app.torririo.R
import ru.telvoro.torririo.presentation.ui.view.viewgroups.SwipeLayout

class DialogViewHolder internal constructor(view: View) :
    RecyclerView.ViewHolder(view) {
  val swipeLayout: SwipeLayout

  val signLayout: ViewGroup
  val mainLayout: ViewGroup
  val removeLayout: ViewGroup

  val iconFavorite: ImageView
  val iconImportant: ImageView
  val iconAttachments: ImageView

  val composeView: ComposeView
  val lastUpdateTime: TextView
  val dialogSubject: TextView
  val unreadMessagesCount: TextView

  val lastMessage: TextView

  init {
    // The cast throws ClassCastException if the inflated layout's root is not a SwipeLayout.
    swipeLayout = view as SwipeLayout

    signLayout = view.findViewById<ViewGroup>(R.id.signLayout)

    mainLayout = view.findViewById<ViewGroup>(R.id.mainLayout)

    removeLayout = view.findViewById<ViewGroup>(R.id.removeLayout)
    iconFavorite = view.findViewById<ImageView>(R.id.iconFavorite)
    iconImportant = view.findViewById<ImageView>(R.id.iconImportant)

    iconAttachments = view.findViewById<ImageView>(R.id.iconAttachments)
    composeView = view.findViewById<ComposeView>(R.id.composeView)
    lastUpdateTime = view.findViewById<TextView>(R.id.lastUpdateTime)
    dialogSubject = view.findViewById<TextView>(R.id.dialogSubject)
    unreadMessagesCount = view.findViewById<TextView>(R.id.unreadMessagesCount)
    lastMessage = view.findViewById<TextView>(R.id.lastMessage)
  }
}
