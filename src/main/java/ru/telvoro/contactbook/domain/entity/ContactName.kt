/*
 * Parcelable wrapper around a contact's name string, so it can be passed in a Bundle.
 */
package ru.telvoro.contactbook.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactName(
    val name: String,
) : Parcelable {
    companion object {
        private const val EMPTY_STRING = ""
    }

    object Empty {
        /**
         * Called as ContactName.Empty() through the invoke operator; it builds an instance named
         * with the private empty constant.
         */
        operator fun invoke() = ContactName(name = EMPTY_STRING)
    }
}
