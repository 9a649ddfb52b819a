/*
 * Binds a list of dialog entries to swipeable rows built from item_conversation_dialog. Each bind
 * sets the swipe state and three click areas that hand the entity to DialogClickListener with
 * kinds 1, 0 and 2. It also sets a Compose badge for signing, the status icons, and the unread
 * styling. openSwipeLayout tracks the row last settled open. SwipeListener updates it and closes
 * it when another row starts swiping, and binding resets any recycled row that is not that one.
 */
package app.attachments.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.bridge4.DependencyBridge
import app.torririo.R
import spans.VerticalAlign
import spans.VerticalAlignSpan
import app.vienna.R as ViennaR
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.ui.view.viewgroups.SwipeLayout
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState

class DialogsAdapter(inflater: LayoutInflater, dialogs: ArrayList<DialogViewEntity>,
    dialogListener: DependencyBridge) : RecyclerView.Adapter<DialogViewHolder>() {
  private val inflater: LayoutInflater
  @get:JvmName("getDialogs")
  val dialogs: ArrayList<DialogViewEntity>

  @get:JvmName("getDialogListener")
  val dialogListener: DependencyBridge

  /**
   * Set by SwipeListener when a swipe settles, and null until then.
   */
  var openSwipeLayout: SwipeLayout? = null

  init {
    this.inflater = inflater
    this.dialogs = dialogs
    this.dialogListener = dialogListener
  }

  override fun getItemCount(): Int {
    return dialogs.size
  }

  override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
    val entity: DialogViewEntity = dialogs.get(position)
    val messagesCount: Int = entity.unreadMessagesCount
    val unreadMessages = messagesCount > 0

    val lastMessage: CharSequence = entity.dialogLastMessage

    val swipeLayout: SwipeLayout = holder.swipeLayout
    val lastMessagesView: TextView = holder.lastMessage
    val unreadMessagesCount: TextView = holder.unreadMessagesCount
    val dialogSubject: TextView = holder.dialogSubject
    // Each bind attaches a new listener, and all of them share this adapter's openSwipeLayout.
    holder.swipeLayout.setSwipeListener(SwipeListener(this))
    // A recycled holder may keep the previous row's offset, so shifting by the negated current
    // offset brings it back to zero unless it is the open row.
    if (swipeLayout !== openSwipeLayout) {
      swipeLayout.offsetSwipe(-swipeLayout.swipeOffset, true)
    }
    // Left swipe is allowed only with unread messages, and right swipe only for a closed dialog
    // that is not hidden.
    swipeLayout.setLeftSwipeEnabled(unreadMessages)
    swipeLayout.setRightSwipeEnabled(!entity.hidden && entity.closed)

    val removeLayout = holder.removeLayout
    removeLayout.setOnClickHandler(DialogClickListener(this, entity, holder, 1))

    val signLayout = holder.signLayout
    signLayout.setOnClickHandler(DialogClickListener(this, entity, holder, 0))

    val composeView = holder.composeView
    composeView.setVisibility(if (entity.signRequired) View.VISIBLE else View.GONE)
    composeView.setContent { SignRequiredBadge() }

    val messageCell = holder.mainLayout
    messageCell.setOnClickHandler(DialogClickListener(this, entity, holder, 2))

    // For example, unreadMessagesCount 3 gives the unread background, "(3)" and a bold subject,
    // while 0 hides the count and uses the primary background.
    messageCell.setBackgroundResource(if (unreadMessages)
      R.color.torririo_unread_messages_bg
    else
      ViennaR.color.vienna_background_primary)

    holder.iconAttachments.setShownState(entity.hasAttachments)
    holder.iconFavorite.setShownState(entity.isFavorite)
    holder.iconImportant.setShownState(entity.isImportant)

    dialogSubject.text = entity.dialogSubject
    unreadMessagesCount.setShownState(unreadMessages)
    if (unreadMessages) {
      unreadMessagesCount.text = "(" + entity.unreadMessagesCount + ")"
    }
    dialogSubject.setTypeface(null, if (unreadMessages)
      Typeface.BOLD
    else
      Typeface.NORMAL)

    lastMessagesView.setShownState(lastMessage.isNotBlank())
    if (lastMessage.isNotBlank()) {
      var text: CharSequence
      // Outgoing messages are wrapped in the from-client format string, and a VerticalAlignSpan
      // with icv_sent is set on the range 0 to 1, the first character of the result.
      if (entity.dialogLastOutgoing) {
        val view = holder.itemView
        val context = view.context
        text = context.getString(R.string.conversation_dialogs_screen_last_message_from_client_fmt, lastMessage)
        val textPrepared = SpannableString(text)
        val start = 0
        val end = 1
        textPrepared.setSpan(VerticalAlignSpan(context, R.drawable.icv_sent, 3,
            VerticalAlign.ALIGN_BASELINE), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = textPrepared
      } else {
        text = lastMessage
      }
      lastMessagesView.text = text
    }
    holder.lastUpdateTime.text = entity.dialogLastMessageDate
  }

  /**
   * All rows share one layout, so viewType is not used.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
    val holder: DialogViewHolder
    val item_conversation_dialog = R.layout.item_conversation_dialog
    val view = inflater.inflate(item_conversation_dialog, parent, false)
    holder = DialogViewHolder(view)
    return holder
  }
}
