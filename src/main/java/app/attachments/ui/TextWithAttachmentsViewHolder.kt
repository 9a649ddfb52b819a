/*
 * Extends the text message holder with a nested attachments list. Each holder owns an
 * AttachmentsAdapter that starts empty, and its init wires the attachmentsContainer RecyclerView
 * with spacing from attach_file_margin, a flow layout manager and that adapter. MessagesAdapter
 * fills the adapter on each bind.
 */
package app.attachments.ui

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.R
import decoration.SpacingItemDecoration
import ru.telvoro.ui.infrastructure.recyclerview.layoutmanager.FlowLayoutManager

class TextWithAttachmentsViewHolder(
    view: View,
) : TextViewHolder(view) {

    val attachmentsAdapter = AttachmentsAdapter(
        inflater = LayoutInflater.from(view.context),
        attachments = emptyList()
    )

    init {
        view.findViewById<RecyclerView>(R.id.attachmentsContainer).apply {
            addItemDecoration(
                SpacingItemDecoration(
                    view.context.resources.getDimensionPixelSize(R.dimen.attach_file_margin)
                )
            )
            layoutManager = FlowLayoutManager()
            adapter = attachmentsAdapter
        }
    }
}
