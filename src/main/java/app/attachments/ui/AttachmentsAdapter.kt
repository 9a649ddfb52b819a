/*
 * Shows a list of attachments in a RecyclerView, picking one of two item layouts per entry:
 * entries whose isSigned is true get the image layout with a Glide-loaded preview, and the rest
 * get the file-name layout. getItemViewType drives both onCreateViewHolder and onBindViewHolder,
 * so the holder created for a position always matches the cast made when binding it. While an
 * attachment's file is missing on disk, the item shows its loading container instead of content.
 * Once the file exists, a click on the item emits that attachment through placeholder. Assigning a
 * new attachments list does not by itself redraw the rows.
 */
package app.attachments.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import events.EventSubject
import app.filetype.FileType2
import resources.R

import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity

class AttachmentsAdapter(
    /** Layout inflater. */
    private val inflater: LayoutInflater,
    /** Items. */
    var attachments: List<AttachmentViewEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Emits the attachment whose item was clicked. */
    val placeholder: EventSubject<AttachmentViewEntity> = EventSubject.create()

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an entry with isSigned true maps to TYPE_SIGNED (1) and gets an
        // ImageViewHolder, and any other entry maps to TYPE_FILE (0) and gets a FileViewHolder.
        return if (attachments[position].isSigned) TYPE_SIGNED else TYPE_FILE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = attachments[position]
        // The view type is worked out again from the position rather than read from the holder, so
        // the cast below relies on onCreateViewHolder having used the same mapping.
        when (val viewType = getItemViewType(position)) {
            TYPE_SIGNED -> {
                holder as ImageViewHolder
                val file = item.file
                val fileType = item.ext
                // The file check runs on every bind, so a rebind after the file appears switches
                // the item from the loading state to its content.
                if (file.exists()) {
                    // Glide ties the request to the item view and replaces any earlier request on
                    // the same ImageView, so a recycled holder does not keep loading a previous
                    // attachment into it.
                    Glide.with(holder.rootView)
                        .`as`(Drawable::class.java)
                        .load(item.file)
                        .into(holder.imageView)
                    holder.rootView.setOnClickListener { placeholder.onNext(item) }
                    with(holder.extensionBadge) {
                        // An UNKNOWN type hides the badge, and any other type shows its own icon.
                        if (fileType == FileType2.UNKNOWN) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(fileType.imageResourceId)
                        }
                    }
                    // Both visibilities are set on every bind because holders are reused across
                    // positions and may still carry another item's state.
                    holder.imageView.visibility = View.VISIBLE
                    holder.loadingContainer.visibility = View.GONE
                } else {
                    holder.imageView.visibility = View.GONE
                    holder.loadingContainer.visibility = View.VISIBLE
                }
            }
            TYPE_FILE -> {
                holder as FileViewHolder
                val file = item.file
                val fileType = item.ext
                if (file.exists()) {
                    holder.fileNameView.text = item.fullName
                    holder.rootView.setOnClickListener { placeholder.onNext(item) }
                    with(holder.extensionBadge) {
                        if (fileType == FileType2.UNKNOWN) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            setImageResource(fileType.imageResourceId)
                        }
                    }
                    holder.fileNameView.visibility = View.VISIBLE
                    holder.loadingContainer.visibility = View.GONE
                } else {
                    holder.fileNameView.visibility = View.GONE
                    holder.loadingContainer.visibility = View.VISIBLE
                }
            }
            else -> throw IllegalArgumentException("unknown viewtype: $viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the returned view itself.
            TYPE_SIGNED -> ImageViewHolder(inflater.inflate(R.layout.view_attachment_image, parent, false))
            TYPE_FILE -> FileViewHolder(inflater.inflate(R.layout.view_attachment_file, parent, false))
            else -> throw IllegalArgumentException("unknown viewtype: $viewType")
        }
    }

    /**
     * The two values only need to be distinct; they are used as RecyclerView view types.
     */
    private companion object {

        /** Image item type. */
        const val TYPE_SIGNED = 1

        /** File item type. */
        const val TYPE_FILE = 0
    }
}
