/*
 * Kotlinx-serializable record of an upload's uuid, error code and message.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class DisputeSurveyUploadEntity(
    val uuid: String = "",
    val errorCode: String = "",
    val errorMessage: String = ""
)
