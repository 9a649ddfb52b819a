/*
 * Serializable pair of text entries, one for withdraw and one for dissolve, both using the same
 * nested shape.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.dissolve

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity

@Serializable
data class DissolveTextsEntity(
    val withdraw: DissolveTextEntity,
    val dissolve: DissolveTextEntity,
) {

    /**
     * Each entry pairs a text string with a HintTextEntity.
     */
    @Serializable
    data class DissolveTextEntity(
        val text: String,
        val hint: HintTextEntity,
    )
}
