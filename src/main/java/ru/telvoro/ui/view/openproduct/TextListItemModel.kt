/*
 * Parcelable list entry: a name with nested sub-item lines; the one-argument constructor gives an
 * empty sub-list.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Вынести в feature module или в common/businessmodel")
data class TextListItemModel (
    val name: String,
    val subItems: List<String>
) : Parcelable {

    constructor (name: String) : this(name, emptyList())
}
