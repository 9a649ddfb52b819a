/*
 * Holds a person's name, identity document and contact details, each nullable, so any field may be
 * absent from the profile.
 */
package ru.telvoro.talsara.domain.entity

import java.time.LocalDate

data class DigitalProfileEntity(
    val name: String?,
    val patronymic: String?,
    val surname: String?,
    val gender: String?,
    val birthDate: LocalDate?,
    val birthPlace: String?,
    val citizenship: String?,
    val series: String?,
    val number: String?,
    val issueDate: LocalDate?,
    val issuedBy: String?,
    val departmentCode: String?,
    val email: String?,
    val registrationAddress: FormAddressEntity?,
)
