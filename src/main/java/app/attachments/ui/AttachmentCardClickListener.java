/*
 * Click listener for a selected-image row that removes that row's item from AttachmentsAdapter2.
 */
package app.attachments.ui;

import android.view.View;

public final class AttachmentCardClickListener implements View.OnClickListener {
    public final int mode;
    public final AttachmentsAdapter2 adapter;
    public final SelectedImageViewHolder holder;

    public AttachmentCardClickListener(AttachmentsAdapter2 adapter, SelectedImageViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Both branches remove the same item, so mode does not change the result. The position is
        // read when the click happens, not when the row is bound, so earlier removals are taken
        // into account.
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
