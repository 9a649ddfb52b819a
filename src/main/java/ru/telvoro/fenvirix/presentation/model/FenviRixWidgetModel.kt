package ru.telvoro.fenvirix.presentation.model

/**
 * Unlike FenviRixModel, deeplink is non-null and this model is not Parcelable.
 */
data class FenviRixWidgetModel(
    val title: String,
    val deeplink: String
)
