/*
 * Holds one work place record as a kotlinx.serialization data class, with both dates passing
 * through LocalDateSerializer and the income through a contextual serializer.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WorkPlaceEntity(
    val type: String = "MAIN",
    val name: String,
    val inn: String?,
    val opfCode: String,
    val industryId: String?,
    val employeeNumberId: String?,
    @Serializable(LocalDateSerializer::class)
    val startDate: LocalDate?,
    @Contextual
    val monthlyIncome: BigDecimal,
    val phoneNumber: String? = null,
    val positionId: String? = null,
    val address: AddressEntity,
    val isBusinessOwner: Boolean? = null,
    @Serializable(LocalDateSerializer::class)
    val registrationDate: LocalDate? = null,
    val ogrn: String? = null,
    val kpp: String? = null,

)
