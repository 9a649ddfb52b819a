/*
 * Models the separate pieces of a draft form as one sealed hierarchy, each subclass holding the
 * fields for one kind of piece. Because the hierarchy is sealed, an exhaustive `when` over a
 * portion must handle every subclass. Delivery nests its own sealed Type and Data hierarchies.
 */
package ru.telvoro.talsara.domain.entity.draft

import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import java.time.LocalDate

sealed class DraftDataPortionEntity {
    data class ExitReason(
        val type: Type
    ) : DraftDataPortionEntity() {
        /**
         * Each constant carries a lowercase string value that is distinct from its name, so code
         * needing the text form should read value rather than name.
         */
        enum class Type(val value: String) {
            EXIST("exist"),
            NON_CITIZEN("non_citizen"),
            NON_RESIDENT("non_resident"),
            CHILD("child"),
            DUPLICATE("dublicate"),
            NO_DELIVERY("no_delivery")
        }
    }

    data class BirthCountry(val countryCode: String) : DraftDataPortionEntity()

    /**
     * hasNoRussianCitizenship defaults to false, so callers may omit it; dateOfBirth is kept as a
     * String here, unlike deliveryDate below.
     */
    data class PersonalData(
        val lastName: String,
        val firstName: String,
        val middleName: String?,
        val gender: GenderInDraft?,
        val dateOfBirth: String,
        val hasNoRussianCitizenship: Boolean = false
    ) : DraftDataPortionEntity()

    data class CalraTor(
        val isInRussia: Boolean
    ) : DraftDataPortionEntity()

    data class PassportData(
        val seriesNumber: String,
        val issuedDate: String,
        val issuedBy: String,
        val issuedByCode: String,
        val placeOfBirth: String
    ) : DraftDataPortionEntity()

    data class RegistrationAddress(
        val address: FormAddressEntity
    ) : DraftDataPortionEntity()

    data class DeliveryAddress(
        val address: FormAddressEntity,
        val clientCity: String
    ) : DraftDataPortionEntity()

    data class Delivery(
        val type: Type
    ) : DraftDataPortionEntity() {
        sealed class Type {
            /**
             * data is nullable in both variants, so a delivery type can exist before its details.
             * Dsa accepts only Data.Dsa and Branch only BranchData, so the chosen type fixes which
             * data kind can appear.
             */
            abstract val data: Data?

            data class Dsa(override val data: Data.Dsa?) : Type()
            data class Branch(override val data: Data.BranchData?) : Type()
        }

        sealed class Data {
            /**
             * Declared on the base so clientCity is readable from either data kind without
             * checking the subtype.
             */
            abstract val clientCity: String

            data class Dsa(
                override val clientCity: String,
                val deliveryRequestId: String?,
                val isPaperlessFlow: Boolean?,
                val address: FormAddressEntity,
                val comment: String?,
                val deliveryDate: LocalDate?,
                val deliveryTimeFrom: String?,
                val deliveryTimeTo: String?
            ) : Data()

            data class BranchData(
                override val clientCity: String,
                val branchCode: String
            ) : Data()
        }
    }

    data class Email(
        val value: String
    ) : DraftDataPortionEntity()

    /**
     * Same shape as Email, so a `when` tells the two apart only by class.
     */
    data class EmailInPersonalData(
        val value: String
    ) : DraftDataPortionEntity()

    data class FillingMethod(
        val value: FormFillingMethodEntity
    ) : DraftDataPortionEntity()

    /**
     * The list reuses the XSellProduct item type from DraftInputDataEntity.
     */
    data class XSellProducts(
        val products: List<DraftInputDataEntity.XSellProduct>
    ) : DraftDataPortionEntity()
}
