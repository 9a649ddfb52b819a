/*
 * Request body for creating an automatic rule, adding bankId to BelnoLorCreateBaseDto's fields.
 */
package ru.telvoro.valnodexV2.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.belnolor.BelnoLorCreateBaseDto
import ru.telvoro.businessmodel.belnolor.BelnoLorRuleData

/**
 * amount needs a contextual BigDecimal serializer registered in the serializers module, or
 * encoding fails at runtime.
 */
@Serializable
data class BelnoLorCreateDto(
    val bankId: String,
    override val requestId: String?,
    override val templateName: String,
    override val rule: BelnoLorRuleData?,
    @Contextual override val amount: BigDecimal?,
    override val srcAccountId: Long?
): BelnoLorCreateBaseDto()
