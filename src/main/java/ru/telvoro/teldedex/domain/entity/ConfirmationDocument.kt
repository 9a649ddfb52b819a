/*
 * Parcelable id-and-name pair whose string form is the name alone, leaving out the id.
 */
package ru.telvoro.teldedex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfirmationDocument(
    val id: String,
    val name: String,
) : Parcelable {
    override fun toString(): String {
        return name
    }
}
