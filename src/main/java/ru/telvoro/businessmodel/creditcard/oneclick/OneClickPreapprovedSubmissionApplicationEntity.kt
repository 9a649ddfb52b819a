/*
 * Holds the data for a one-click application for a preapproved credit card, as one form plus the
 * product it targets, all converted to and from JSON by kotlinx.serialization. The form nests a
 * card whose attributes are a further nested type, along with employer data and address, delivery
 * and UTM types from the types package. Every type here is an immutable data class with no logic
 * of its own beyond the generated serializers and data class members.
 */
package ru.telvoro.businessmodel.creditcard.oneclick

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.creditcard.oneclick.types.AddressEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.CardDeliveryInfoEntity
import ru.telvoro.businessmodel.creditcard.oneclick.types.UtmEntity

/**
 * Both properties lack defaults, so decoding fails when either the form or the product is absent
 * from the input.
 */
@Serializable
data class OneClickPreapprovedSubmissionApplicationEntity(
    val applicationForm: CreditCardApplicationEntity,
    val product: Product
) {

    /**
     * Only creditHistoryCheck has no default, so it is the one key this form requires when
     * decoded; every other field may be omitted and then reads as null.
     */
    @Serializable
    data class CreditCardApplicationEntity(
        val operationId: Long? = null,
        val creditCard: PreapprovedCreditCardEntity? = null,
        val birthDate: String? = null,
        val cardDeliveryInfo: CardDeliveryInfoEntity? = null,
        val creditHistoryCheck: Boolean,
        val isVirtual: Boolean? = null,
        val utm: UtmEntity? = null,
        val cessionDecline: Boolean? = null,
        val actualAddress: AddressEntity? = null,

        val otpCode: String? = null,
        val firstName: String? = null,
        val secondName: String? = null,
        val patronymic: String? = null,
        val email: String? = null,
        val contactPhone: String? = null,
        //Паспортные данные
        val passportNumber: String? = null,
        val passportSeries: String? = null,
        val passportIssueDate: String? = null,
        val passportIssuerCode: String? = null,
        val passportIssuePlace: String? = null,
        val registrationAddress: AddressEntity? = null,
        //трудоустройство
        val income: Long? = null,
        val employmentType: String? = null,
        val employer: PreapprovedEmployerEntity? = null,
        val employerAddress: AddressEntity? = null,
        val companySize: String? = null,
        val activityArea: String? = null,
        val employmentPosition: String? = null,
        val employmentStartDate: String? = null,
        val workPhone: String? = null,
        val workPhoneExt: String? = null,
        //Семейное положение
        val maritalStatus: String? = null,
        val childrenCount: Int? = null,
        val dependantCount: Int? = null,
        val propositionLongId: String? = null


    )

    /**
     * The backticks are needed because package is a Kotlin keyword. Its default is an empty string
     * rather than null, unlike every other field here.
     */
    @Serializable
    data class PreapprovedCardAttributesEntity(
        val paymentSystem: String? = null,
        val cardLevel: Int? = null,
        val currency: String? = null,
        val isInstant: Boolean? = null,
        val `package`: String? = "",
        val category: Int? = null,
        val isIndividualDesign: Boolean? = null
    )

    /**
     * Every field is optional, so an empty JSON object decodes into an instance with all fields
     * null.
     */
    @Serializable
    data class PreapprovedCreditCardEntity(
        val gpc: String? = null,
        val lpc: String? = null,
        val creditLimit: Int? = null,
        val insurance: Boolean? = null,
        val cardAttributes: PreapprovedCardAttributesEntity? = null
    )

    /**
     * Every field defaults to null, so any subset of the employer data can be sent.
     */
    @Serializable
    data class PreapprovedEmployerEntity(
        val name: String? = null,
        val inn: String? = null,
        val opfCode: String? = null,
        val opfShort: String? = null,
        val businessOwner: Boolean? = null,
        val registrationDate: String? = null
    )

    /**
     * The identifier is required and non-null, so a missing or null value makes decoding fail.
     */
    @Serializable
    data class Product(
        val activePropositionId: Long
    )

}
