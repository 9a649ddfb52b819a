/*
 * Pairs a non-null title text with a non-null description text for a grace period.
 */
package ru.telvoro.brimemex.presentation.model

data class GracePeriodModel(
    /** Заголовок */
    val titleText: String,
    /** Описание */
    val descriptionText: String
)
