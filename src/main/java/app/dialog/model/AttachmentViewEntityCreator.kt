package app.dialog.model

import android.os.Parcel
import android.os.Parcelable
import filetype.FileType
import java.io.File
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity

class AttachmentViewEntityCreator : Parcelable.Creator<AttachmentViewEntity> {
    /**
     * Fields must be read in the exact order they were written to the parcel.
     */
    override fun createFromParcel(parcel: Parcel): AttachmentViewEntity = AttachmentViewEntity(
        id = parcel.readLong(),
        fileDmsId = parcel.readString().orEmpty(),
        isSignAttached = parcel.readByte().toInt() == 1,
        file = File(parcel.readString()),
        name = parcel.readString().orEmpty(),
        fileType = FileType.valueOf(parcel.readString() ?: "UNKNOWN"),
        isRemovable = parcel.readByte().toInt() == 1
    )

    override fun newArray(size: Int) = arrayOfNulls<AttachmentViewEntity>(size)
}
