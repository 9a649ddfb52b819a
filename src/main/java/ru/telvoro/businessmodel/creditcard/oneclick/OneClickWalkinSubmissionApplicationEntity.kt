/*
 * Carries an applicant's personal, passport, address, income, product, delivery and tracking data
 * as one immutable value that kotlinx.serialization can encode and decode.
 */
package ru.telvoro.businessmodel.creditcard.oneclick

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.creditcard.oneclick.types.AddressEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CardDeliveryInfoEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CreditCardEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.IncomeSourceEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.UtmEntity

/**
 * Only patronymic has a default, so it alone may be left out when constructing; under default
 * kotlinx.serialization settings every other field, nullable ones included, must appear in decoded
 * input. Dates and passport details stay plain strings, neither parsed nor checked here.
 */
@Serializable
data class OneClickWalkinSubmissionApplicationEntity(
    val firstName: String,
    val secondName: String,
    val patronymic: String? = null,
    val birthDate: String,
    val email: String,
    val contactPhone: String,
    val passportSeries: String,
    val passportNumber: String,
    val passportIssuePlace: String,
    val passportIssueDate: String,
    val passportIssuerCode: String,
    val registrationAddress: AddressEntity,
    val actualAddress: AddressEntity?,
    val isBankEmployee: Boolean,
    val incomeSource: IncomeSourceEntity?,
    val product: CreditCardEntity,
    val isInsurance: Boolean,
    val childrenCount: Int?,
    val cardDeliveryInfo: CardDeliveryInfoEntity?,
    val utm: UtmEntity?,
    val isVirtual: Boolean?,
    val cessionDecline: Boolean?,
)
