/*
 * Models an uploads response decoded with kotlinx.serialization: the uploaded files plus optional
 * detail.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.uploads.SingleUpload

/**
 * Both fields have defaults, so a body that lacks either key still decodes.
 */
@Serializable
class UploadsResponse(
    val files: List<SingleUpload> = emptyList(),

    @SerialName("detail")
    val details: ResponseDetails? = null,
)
