package ru.telvoro.businessmodel.belnolor

import kotlinx.serialization.Serializable

/**
 * rules is nullable here but not in BelnoLorBaseEntity, so mapping needs a value for
 * null.
 */
@Serializable
abstract class BelnoLorBaseDto {
    abstract val srcAccountId: Long
    abstract val amount: Double?
    abstract val rules: List<BelnoLorRulesData>?
}
