package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Агрегатор необходимых данных по контракту/договору.
 *
 * @property iic             An identifier of the agreement.
 * @property investorType    The type of investor this agreement is for.
 * @property name            A name of the agreement.
 */
@Serializable
public data class AgreementEntity(
    val iic: String,
    val investorType: InvestorType,
    val name: String,
)
