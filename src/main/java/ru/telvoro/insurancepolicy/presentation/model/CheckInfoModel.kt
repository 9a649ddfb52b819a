/*
 * Holds four unvalidated strings: relation type, two name spellings and birth date.
 */
package ru.telvoro.insurancepolicy.presentation.model

data class CheckInfoModel(
    val relationType: String,
    val cyrillicName: String,
    val latinName: String,
    val dateOfBirth: String,
)
