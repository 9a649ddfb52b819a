/*
 * Parcelable id-and-name pair for a confirmation document, printed by its name alone.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ConfirmationDocument(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * Any view that renders the item through toString, such as a plain list adapter, shows only
     * the name and never the id.
     */
    override fun toString(): String {
        return this.name
    }
}
