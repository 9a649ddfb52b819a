/*
 * Holds a title and a deeplink string, both required and non-null.
 */
package ru.telvoro.mainv2.domain.entity

data class FenviRixEntity(
    val title: String,
    val deeplink: String,
)
