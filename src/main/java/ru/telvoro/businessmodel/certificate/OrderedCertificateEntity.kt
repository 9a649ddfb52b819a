/*
 * Holds one ordered certificate's data: ids, status and type enums, update and creation dates, a
 * category and attached files. Only the nested attachment class is Parcelable, so the outer class
 * and its category cannot be written to a Parcel directly.
 */
package ru.telvoro.businessmodel.certificate

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import java.util.Date

data class OrderedCertificateEntity(
    val id: Long,
    val name: String,
    val duration: String,
    val isRead: Boolean,
    val status: CertificateStatusEnum,
    val updated: Date,
    val created: Date,
    val categoryEntity: CategoryEntity,
    val attachFile: List<AttachFileEntity>,
    val declineReason: String,
    val autoGenerate: Boolean,
    val certId: Int,
    val type: CertificateTypeEnum
) {
    data class CategoryEntity(val name: String)

    @Parcelize
    data class AttachFileEntity(val url: String, val fileName: String, val ext: String, @DrawableRes val icon: Int) :
        Parcelable
}
