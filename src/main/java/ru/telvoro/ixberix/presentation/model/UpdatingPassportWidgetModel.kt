/*
 * Holds only a title, with no Parcelable support, unlike the neighbouring models.
 */
package ru.telvoro.ixberix.presentation.model

data class UpdatingPassportWidgetModel(
    val title: String
)
