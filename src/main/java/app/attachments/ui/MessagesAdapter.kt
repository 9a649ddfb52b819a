/*
 * Feeds a RecyclerView with a conversation: a header row at position 0, then one row per message,
 * drawn as an info, plain text or text-with-attachments row. Binding reads the shared expanded
 * flag and whether a row is last to pick its background, sender icon, sender color and content
 * visibility. Link parts become clickable spans that forward URLs to onLinkClick, nested
 * attachment clicks flow into attachmentClicks, and header taps flow into messageClicks.
 * updateAttachment swaps an attachment inside its message and refreshes that row, shifting its
 * index by one for the header.
 */
package app.attachments.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DelegatingCallbacks
import app.resources2.R
import app.resources2.TorriRioPhase
import app.resources2.SigningConfig
import events.EventSubject
import ru.telvoro.torririo.domain.entity.SpannablePartEntity
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import torririo.conversation.listeners.DialogDetailsClick
import spans.VerticalAlign
import spans.VerticalAlignSpan
import java.util.concurrent.atomic.AtomicBoolean

class MessagesAdapter(
    items: List<MessageViewEntity>,
    private val expanded: AtomicBoolean,
    internal val onLinkClick: DialogDetailsClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var recyclerView: RecyclerView? = null
    /**
     * Kept in step with the window by onViewAttachedToWindow and onViewDetachedFromWindow.
     */
    private val attachedHolders: MutableList<RecyclerView.ViewHolder> = arrayListOf()

    /**
     * Replacing the list does not notify the adapter by itself.
     */
    var items: List<MessageViewEntity> = items

    /**
     * Receives clicks posted by every nested attachments adapter subscribed in onCreateViewHolder.
     */
    val attachmentClicks: EventSubject<AttachmentViewEntity> = EventSubject.create()
    val messageClicks: EventSubject<MessageViewEntity> = EventSubject.create<MessageViewEntity>()

    // Position 0 is the header, messages start at position 1.
    override fun getItemCount(): Int {
        // With no messages the header is hidden too; with 3 messages there are 4 rows.
        if (items.isEmpty()) return 0
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return ItemViewType.HEADER_ATTACHMENT
        val index = position - 1
        val item = items[index]
        // The info flag wins over attachments, and a message with attachments falls back to the
        // simple layout until the signing phase reaches ATTACHMENTS.
        return if (item.infoMessage) {
            ItemViewType.INFO_MESSAGE
        } else if (
            SigningConfig.signingStatus.isAtleast(TorriRioPhase.ATTACHMENTS) &&
            item.attachments.isNotEmpty()
        ) {
            ItemViewType.MESSAGE_WITH_ATTACHMENTS
        } else {
            ItemViewType.SIMPLE_MESSAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ItemViewType.SIMPLE_MESSAGE -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation_message_text_simple, parent, false)
            TextViewHolder(view)
        }
        ItemViewType.MESSAGE_WITH_ATTACHMENTS -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation_message_text_with_attachments, parent, false)
            TextWithAttachmentsViewHolder(view).apply {
                // Subscribed once per created holder rather than per bind, so rebinding does not
                // stack subscriptions.
                attachmentsAdapter.placeholder.hide()
                    .subscribe(DelegatingCallbacks(attachmentClicks::post))
            }
        }
        ItemViewType.HEADER_ATTACHMENT -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation_message_header, parent, false)
            AttachmentViewHolder(view)
        }
        ItemViewType.INFO_MESSAGE -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation_message_info, parent, false)
            InfoViewHolder(view)
        }
        else -> throw IllegalArgumentException("unknown view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header type has no branch, so the header row is never bound with message data.
        when (getItemViewType(position)) {
            ItemViewType.MESSAGE_WITH_ATTACHMENTS -> {
                val attachmentViewHolder = holder as TextWithAttachmentsViewHolder
                bindTextMessage(attachmentViewHolder, position)
                val item = items[position - 1]
                val attachmentsAdapter = attachmentViewHolder.attachmentsAdapter
                // The nested adapter gets the new list and is fully refreshed, because recycled
                // holders may still show another message's attachments.
                attachmentsAdapter.attachments = item.attachments
                attachmentsAdapter.notifyDataSetChanged()
            }
            ItemViewType.SIMPLE_MESSAGE -> {
                val textViewHolder = holder as TextViewHolder
                bindTextMessage(textViewHolder, position)
            }
            ItemViewType.INFO_MESSAGE -> {
                val infoViewHolder = holder as InfoViewHolder
                val item = items[position - 1]
                bindSpannableText(infoViewHolder.text, item.message) { url ->
                    onLinkClick.onDialogDetailsClick(url)
                }
                infoViewHolder.time.text = item.sentDateTime
                // Info rows depend only on the expanded flag, not on being the last row.
                val backgroundDrawableId = if (expanded.get()) {
                    R.drawable.ui_v2_bg_rounded_8
                } else {
                    R.drawable.ui_v2_bg_rounded_8_top_primary
                }
                infoViewHolder.itemView.setBackgroundResource(backgroundDrawableId)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attachedHolders.remove(holder)
    }

    fun updateAttachment(attachment: AttachmentViewEntity) {
        // Matching uses equality, so the message found is the first one holding an attachment
        // equal to the given one.
        val message = items.find { message -> message.attachments.contains(attachment) } ?: return
        val index = items.indexOf(message).takeIf { index -> index != -1 } ?: return

        // Puts the given instance in place of its equal element; this needs the attachments list
        // to be mutable.
        message.attachments[message.attachments.indexOf(attachment)] = attachment
        // Adds one because position 0 is the header.
        notifyItemChanged(index + 1)
    }

    private fun bindTextMessage(v: TextViewHolder, position: Int) {
        val item = items[position - 1]

        // With 3 messages itemCount is 4, so only position 3 counts as last; the last message is
        // always shown expanded.
        val isLastMessage = position == itemCount - 1
        val isExpanded = expanded.get() || isLastMessage

        // Outgoing messages get the client label with an icon span; others get the plain bank
        // label.
        v.sender.text = if (item.outgoingMessage) {
            val ctx = v.itemView.context
            SpannableString(ctx.getString(R.string.sender_client)).apply {
                val imageSource =
                    if (isExpanded) R.drawable.icv_sent_simple else R.drawable.icv_sent_simple_gray
                // The icon span covers only the first character of the label, and the gray variant
                // is used when the row is collapsed.
                setSpan(
                    VerticalAlignSpan(ctx, imageSource, 8, VerticalAlign.ALIGN_BASELINE),
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            val ctx = v.itemView.context
            ctx.getString(R.string.sender_bank)
        }
        v.time.text = item.sentDateTime
        bindSpannableText(v.text, item.message) { url ->
            onLinkClick.onDialogDetailsClick(url)
        }

        // The last row keeps the top-primary background even though it is expanded; only non-last
        // expanded rows get the plain rounded one.
        val backgroundDrawableId = when {
            !isLastMessage && isExpanded -> R.drawable.ui_v2_bg_rounded_8
            else -> R.drawable.ui_v2_bg_rounded_8_top_primary
        }
        v.itemView.setBackgroundResource(backgroundDrawableId)
        v.sender.setTextColor(
            ContextCompat.getColor(
                v.itemView.context,
                if (isExpanded) {
                    R.color.vienna_text_and_icons_primary
                } else {
                    R.color.vienna_text_and_icons_secondary
                }
            )
        )
        // Collapsed rows hide their content and show only the header.
        if (isExpanded) {
            v.contentLayout.visibility = View.VISIBLE
        } else {
            v.contentLayout.visibility = View.GONE
        }
        v.headerLayout.setOnClickListener {
            // Looks up the message at click time from the current list, using the position
            // captured at bind.
            messageClicks.post(items[position - 1])
        }
    }

    private fun bindSpannableText(
        v: TextView,
        parts: List<SpannablePartEntity>,
        onClick: (url: String) -> Unit,
    ) {
        val sb = SpannableStringBuilder()
        parts.forEach { part ->
            when (part) {
                is SpannablePartEntity.Text -> {
                    sb.append(part.text)
                }
                is SpannablePartEntity.Link -> {
                    sb.append(part.title)
                    // The span starts at the length before the title was appended, so it covers
                    // exactly the title text.
                    sb.setSpan(
                        LinkClickableSpan(onClick, part),
                        sb.length - part.title.length, sb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        v.text = sb
        // Without this movement method ClickableSpan never receives taps.
        v.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The values only need to be distinct; their order has no meaning.
     */
    private object ItemViewType {
        const val SIMPLE_MESSAGE = 0
        const val MESSAGE_WITH_ATTACHMENTS = 1
        const val HEADER_ATTACHMENT = 3
        const val INFO_MESSAGE = 2
    }
}
