/*
 * Holds one insurance policy's details as an immutable, serializable record: program, insurer,
 * status, term, dates, amounts and optional links. The BigDecimal amounts are marked @Contextual,
 * so the serializer configuration in use must supply a serializer for them.
 */
package ru.telvoro.insurancepolicy.domain.entity

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.insurancepolicy.data.network.dto.LocalDateWithZoneSerializer
import app.serializers.LocalDateSerializer

/**
 * Fields with defaults may be missing from the input: status and term type fall back to their
 * unknown values, strings to empty, and nullable fields to null. The planned pay date uses a
 * different date serializer from the start and end dates.
 */
@Serializable
data class InsuranceDetailsEntity(
    val programDisplayName: String,
    val programCodeName: String,
    val insuranceCompanyGuid: String,
    val status: InsurancePolicyStatusType = InsurancePolicyStatusType.Unknown,
    val durationType: InsuranceDetailsDurationType = InsuranceDetailsDurationType.UNKNOWN,
    @Serializable(with = LocalDateWithZoneSerializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateWithZoneSerializer::class)
    val endDate: LocalDate,
    @Contextual
    val sum: BigDecimal,
    @Contextual
    val cost: BigDecimal,
    val costCurrencyCode: Currency.Name,
    val policyNumber: String = "",
    val isProlonged: Boolean = false,
    val insuredAddress: String = "",
    @Serializable(with = LocalDateSerializer::class)
    val plannedPayDate: LocalDate? = null,
    val insuredEventURL: String? = null,
    val tariffURL: String? = null,
)
