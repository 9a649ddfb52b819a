/*
 * Sealed, parcelable template identifier in which each subtype supplies an id string.
 */
package ru.telvoro.template

import android.os.Parcelable

sealed class TemplateId : Parcelable {
    abstract val id: String
}
