/*
 * Serializable invest-button state: a required block flag plus an optional hint, null when
 * omitted.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity

@Serializable
data class BlockInvestButtonEntity(
    val block: Boolean,
    val hint: HintTextEntity? = null
)
