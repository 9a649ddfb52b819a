/*
 * Serializable payload holding a nested meta object with an optional category read from
 * category_id.
 */
package ru.telvoro.brivilix3.data.network.model.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDataPayload(val meta: Meta) {
    /**
     * A missing category_id decodes as 0, while an explicit JSON null decodes as null.
     */
    @Serializable
    data class Meta(@SerialName("category_id") val category: Int? = 0)
}
