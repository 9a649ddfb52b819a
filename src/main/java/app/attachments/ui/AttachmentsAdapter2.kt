/*
 * Shows new attachments in a RecyclerView, picking an image card when the MIME type resolved from
 * the attachment's uri is in IMAGE_MIME_TYPES and a file card otherwise. The adapter holds the
 * attachments list. Removals go through removeAt, which publishes the removed entity on callback
 * before it updates the list, the view and the shown state. The attached RecyclerView is kept from
 * onAttachedToRecyclerView until onDetachedFromRecyclerView, so updateAttachment can skip
 * notifications during layout and updateEmptyState can hide the list when it is empty. A blank
 * path marks an attachment as still loading in both card types.
 */
package app.attachments.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import io.reactivex.rxjava3.subjects.PublishSubject

import app.dialog.model.NewAttachmentViewEntity
import app.capture.getMimeType
import app.filetype.FileType2
import app.mime.IMAGE_MIME_TYPES
import app.torririo.R
import app.views.layoutInflater
import ru.telvoro.uiext.dpToPx
import ru.telvoro.uiext.setShownState

class AttachmentsAdapter2(
        context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * VIEWTYPE_FILE is 0, the value RecyclerView.Adapter.getItemViewType returns by default, so
     * getItemViewType can fall back to super for file cards.
     */
    companion object {
        private const val VIEWTYPE_FILE = 0
        private const val VIEWTYPE_IMAGE = 1
    }

    private val context: Context
    private val inflater: LayoutInflater
    /**
     * Receives the entity at the given index on every removeAt call, before it is taken out of the
     * list.
     */
    val callback: PublishSubject<NewAttachmentViewEntity>
    /**
     * Every binding callback reads this list, so callers that change it directly must also notify
     * the adapter.
     */
    val attachments = ArrayList<NewAttachmentViewEntity>()
    /**
     * Non-null only while attached, so the methods that read it do nothing when detached.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Returns false as soon as any attachment has a blank path, that is, one still loading. An
     * empty list yields true.
     */
    fun hasNoNamedAttachments(): Boolean {
        for (attachment in attachments) {
            if (attachment.path.isBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * The index normally comes from a holder's adapterPosition in the click listeners. The entity
     * is published first, then removed, then notifyItemRemoved runs and the shown state is
     * refreshed.
     */
    fun removeAt(index: Int) {
        callback.onNext(attachments[index])
        if (attachments.size > index) {
            attachments.removeAt(index)
        }
        notifyItemRemoved(index)
        updateEmptyState()
    }

    /**
     * Finds the entry by equality and replaces it in place, and an unknown attachment is ignored.
     * When detached, recyclerView is null and null == false is false, so no notification runs.
     * While layout is being computed, RecyclerView rejects notify calls, so the change shows on a
     * later bind.
     */
    fun updateAttachment(attachment: NewAttachmentViewEntity) {
        val index = attachments.indexOf(attachment)
        if (index != -1) {
            attachments[index] = attachment
            if(recyclerView?.isComputingLayout == false) {
                notifyItemChanged(index)
            }
        }
    }

    init {
        this.context = context
        this.inflater = layoutInflater(context)
        this.callback = PublishSubject.create()
    }

    /**
     * Shows the list when it has items and hides it when it is empty. Does nothing when no
     * RecyclerView is attached.
     */
    fun updateEmptyState() {
        recyclerView?.setShownState(attachments.isNotEmpty())
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    /**
     * Resolves the MIME type from the uri on every call, including the call made from
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val mimeType = context.getMimeType(attachments[position].uri)
        return if (IMAGE_MIME_TYPES.contains(mimeType)) {
            VIEWTYPE_IMAGE
        } else super.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Both branches wire the remove button and the loading background to removeAt with the
     * holder's current adapterPosition, not the bound position, so the right entry is removed
     * after earlier items shift.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = attachments[position]
        when (val viewType: Int = getItemViewType(position)) {
            VIEWTYPE_FILE -> {
                val vh = holder as SelectedFileViewHolder
                // For example, baseName "report" with extension "pdf" shows "report.pdf".
                vh.textView.text = "${item.baseName}.${item.extension}"
                vh.removeButton.setOnClickListener { v ->
                    removeAt(vh.adapterPosition)
                }
                vh.loadingCircleBg.setOnClickListener(View.OnClickListener { v ->
                    this@AttachmentsAdapter2.removeAt(vh.adapterPosition)
                })
                val found = FileType2.fromText(item.extension)
                // The badge is hidden when the extension maps to FileType2.UNKNOWN.
                if (found == FileType2.UNKNOWN) {
                    vh.extensionBadge.visibility = View.GONE
                } else {
                    vh.extensionBadge.visibility = View.VISIBLE
                    vh.extensionBadge.setImageResource(found.imageResourceId)
                }
                // A blank path means the file is still loading, so the loading group replaces the
                // preview.
                val loading = item.path.isBlank()
                vh.loadingGroup.visibility = if (loading) View.VISIBLE else View.GONE
                vh.previewGroup.visibility = if (loading) View.GONE else View.VISIBLE
            }
            VIEWTYPE_IMAGE -> {
                val vh = holder as SelectedImageViewHolder
                val rootView: View = vh.rootView
                val extensionBadge: ImageView = vh.extensionBadge
                val mediaUri: Uri = item.uri
                // Center-crops the image and rounds its corners by 4 dp, converted to pixels for
                // this context.
                Glide.with(rootView)
                        .load(mediaUri)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.dpToPx(4f).toInt())))
                        .into(vh.imageView)
                vh.removeButton.setOnClickListener() { v ->
                    this@AttachmentsAdapter2.removeAt(vh.adapterPosition)
                }
                vh.loadingBg.setOnClickListener() { v ->
                    this@AttachmentsAdapter2.removeAt(vh.adapterPosition)
                }
                val extension: String = item.extension
                val found = FileType2.fromText(extension)
                if (found == FileType2.UNKNOWN) {
                    extensionBadge.visibility = View.GONE
                } else {
                    extensionBadge.visibility = View.VISIBLE
                    extensionBadge.setImageResource(found.imageResourceId)
                }
                val loading = item.path.isBlank()
                vh.loadingGroup.visibility = if (loading) View.VISIBLE else View.GONE
                vh.previewGroup.visibility = if (loading) View.GONE else View.VISIBLE
            }
            else -> throw IllegalArgumentException("unknown viewtype: " + viewType)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEWTYPE_FILE -> {
                val view: View =
                        inflater.inflate(R.layout.view_attachment_preview_file, parent, false)
                return SelectedFileViewHolder(view)
            }
            VIEWTYPE_IMAGE -> {
                val view: View =
                        inflater.inflate(R.layout.view_attachment_preview_image, parent, false)
                return SelectedImageViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown viewtype: " + viewType)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

}
