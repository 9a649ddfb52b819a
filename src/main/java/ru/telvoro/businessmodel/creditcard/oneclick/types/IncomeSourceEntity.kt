/*
 * Describes one income source as serializable data: job details, employer and employer address,
 * plus optional income and phone.
 */
package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

/**
 * Input may omit estimatedIncome and workPhone because they default to null; decoding fails if any
 * other property is missing.
 */
@Serializable
class IncomeSourceEntity(
    val estimatedIncome: Long? = null,
    val employmentType: String,
    val employmentPosition: String,
    val employmentStartDate: String,
    val employer: EmployerEntity,
    val employerAddress: AddressEntity,
    val workPhone: String? = null
)
