/*
 * Plain RecyclerView view holder that only wraps the given item view, with no fields or binding.
 */
package app.attachments.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public AttachmentViewHolder(View view) {
        super(view);
    }
}
