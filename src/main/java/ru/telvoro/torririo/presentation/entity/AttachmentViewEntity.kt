/*
 * Parcelable view model of one message attachment. Equality and hashing use only id, so two
 * instances with different files or names compare equal. writeToParcel writes the fields in a
 * fixed order, and any reader must consume them in that same order.
 */
package ru.telvoro.torririo.presentation.entity

import android.os.Parcel
import android.os.Parcelable
import app.dialog.model.AttachmentViewEntityCreator
import app.filetype.FileType2
import java.io.File

class AttachmentViewEntity(
    /** Идентификатор вложения. */
    val id: Long,
    /** Наименование вложения. */
    val fullName: CharSequence,
    val isSigned: Boolean,
    /** Файл, являющийся содержимым вложения на диске. */
    var file: File,
    /** Идентификатор вложения в DMS. */
    val fileDmsId: String,
    /** Тип файла. */
    val ext: FileType2,
    val isImportant: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the runtime class and then id alone, ignoring name, file and flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachmentViewEntity

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        // Checks the file system on every call, so the result can change between calls.
        val downloaded = file.exists()
        return "Attachment $fullName[$id] ,dmsId=$fileDmsId, downloaded=$downloaded"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // fullName is flattened to a String, so any span styling on the CharSequence is not
        // written.
        parcel.writeString(this.fullName.toString())
        // A Boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (this.isSigned) 1 else 0)
        // Only the path is written; the file contents are not.
        parcel.writeString(this.file.path)
        parcel.writeString(this.fileDmsId)
        // The file type is stored by its enum name string.
        parcel.writeString(this.ext.name)
        parcel.writeByte(if (this.isImportant) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = AttachmentViewEntityCreator()
    }
}
