/*
 * Click listener for a selected-file row that removes that row's item from AttachmentsAdapter2.
 */
package app.attachments.ui;

import android.view.View;

public final class AttachmentRowClickListener implements View.OnClickListener {
    public final int mode;
    public final AttachmentsAdapter2 adapter;
    public final SelectedFileViewHolder holder;

    public AttachmentRowClickListener(AttachmentsAdapter2 attachmentsAdapter2, SelectedFileViewHolder selectedFileViewHolder, int i) {
        this.mode = i;
        this.adapter = attachmentsAdapter2;
        this.holder = selectedFileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Both branches remove the same item, so mode has no effect. The position comes from the
        // holder when the click happens, so it matches the row's current place in the adapter.
        switch (this.mode) {
            case 0:
                this.adapter.removeAt(this.holder.getAdapterPosition());
                break;
            default:
                this.adapter.removeAt(this.holder.getAdapterPosition());
                break;
        }
    }
}
