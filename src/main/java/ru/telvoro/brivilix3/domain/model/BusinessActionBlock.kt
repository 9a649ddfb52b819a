/*
 * Holds one business action block; every field has a default, so a block built without arguments
 * has UNKNOWN types, an Empty payload and empty strings.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.BusinessActionType
import ru.telvoro.brivilix3.domain.type.BusinessBlockType

data class BusinessActionBlock(
    val text: String = "",
    val blockType: BusinessBlockType = BusinessBlockType.UNKNOWN,
    val actionType: BusinessActionType = BusinessActionType.UNKNOWN,
    val actionPayload: BusinessActionPayload = BusinessActionPayload.Empty,
    val rawBlockData: String = ""
)
