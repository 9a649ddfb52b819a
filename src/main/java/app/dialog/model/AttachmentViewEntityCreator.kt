/*
 * Rebuilds an AttachmentViewEntity from a Parcel, reading seven values in the same order they were
 * written.
 */
package app.dialog.model

import android.os.Parcel
import android.os.Parcelable
import app.filetype.FileType2
import java.io.File
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity

class AttachmentViewEntityCreator : Parcelable.Creator<AttachmentViewEntity> {
    /**
     * Null strings become empty, a missing type name becomes UNKNOWN, and a flag is true only when
     * its byte equals 1.
     */
    override fun createFromParcel(parcel: Parcel): AttachmentViewEntity = AttachmentViewEntity(
        id = parcel.readLong(),
        fullName = parcel.readString().orEmpty(),
        isSigned = parcel.readByte().toInt() == 1,
        file = File(parcel.readString()),
        fileDmsId = parcel.readString().orEmpty(),
        ext = FileType2.valueOf(parcel.readString() ?: "UNKNOWN"),
        isImportant = parcel.readByte().toInt() == 1
    )

    override fun newArray(size: Int) = arrayOfNulls<AttachmentViewEntity>(size)
}
