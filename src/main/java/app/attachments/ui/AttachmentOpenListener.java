/*
 * Click listener that turns an attachment's file into a Uri and passes it to the owning
 * AttachmentsAdapter's placeholder through onNext.
 */
package app.attachments.ui;

import android.net.Uri;
import android.view.View;

import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity;

public final class AttachmentOpenListener implements View.OnClickListener {
    public final int mode;
    public final AttachmentsAdapter owner;
    public final AttachmentViewEntity attachment;

    public AttachmentOpenListener(AttachmentsAdapter owner, AttachmentViewEntity attachment, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        // Every mode does the same thing. Uri.fromFile builds a file-scheme Uri from the
        // attachment's File, and a new value is emitted on each click.
        switch (this.mode) {
            case 0:
                this.owner.placeholder.onNext(Uri.fromFile(this.attachment.file));
                return;
            default:
                this.owner.placeholder.onNext(Uri.fromFile(this.attachment.file));
                return;
        }
    }
}
