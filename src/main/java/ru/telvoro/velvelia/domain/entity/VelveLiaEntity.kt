/*
 * Response with a Message and a LastModified date read by DateSerializer; absent fields default to
 * an empty Message and the decoding time.
 */
package ru.telvoro.velvelia.domain.entity

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.velvelia.domain.entity.serializer.DateSerializer

@Serializable
data class VelveLiaEntity(

    val message: Message = Message(),

    @Serializable(DateSerializer::class)
    @SerialName("LastModified")
    val lastModified: Date = Date()

)
