/*
 * Describes a client record for kotlinx.serialization, made of name, phone, passport, work places
 * and addresses. Dates go through LocalDateSerializer. spouseIncome is @Contextual, so the
 * serializers module in use must supply a BigDecimal serializer.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be absent from input and decode as null, while a missing required
 * property fails decoding.
 */
@Serializable
data class ClientEntity(
    val firstName: String,
    val secondName: String,
    val phoneNumber: String,
    val patronymic: String? = null,

    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate? = null,
    val passport: PassportEntity,
    val workPlaces: List<WorkPlaceEntity>,
    val isMarried: Boolean? = null,
    val childrenCount: Int? = null,
    val registrationAddress: AddressEntity,
    val actualAddress: AddressEntity? = null,

    @Contextual
    val spouseIncome: BigDecimal? = null,
    val email: String? = null,
    val branchCode: Int? = null,
){
    /**
     * Every passport field is required, and the issue date uses the same date serializer.
     */
    @Serializable
    data class PassportEntity(
        val passportNumber: String,

        @Serializable(with = LocalDateSerializer::class)
        val passportIssueDate: LocalDate,
        val departmentCode: String,
        val department: String,
    )
}
