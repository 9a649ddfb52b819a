package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import app.lanroria.LanroRiaStrings
import app.serializers2.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FullFormEntity(
    val org: Org,
    val persons: List<Person>,
    val fields: FormFields?
) : Parcelable {

    /**
     * java.time.LocalDate has no built-in kotlinx serializer, so each date field names
     * LocalDateSerializer explicitly.
     */
    @Parcelize
    @Serializable
    data class Person(
        val lastName: String?,
        val firstName: String?,
        val middleName: String?,
        val gender: Gender?,
        @Serializable(with = LocalDateSerializer::class) val birthDate: LocalDate,
        val birthPlace: String?,
        val citizenship: String?,
        val inn: String?,
        val document: Document,
        val addresses: List<Address>?,
        val phone: String?
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Document(
            val series: String,
            val number: String,
            @Serializable(with = LocalDateSerializer::class) val issueDate: LocalDate,
            val issueCode: String?,
            val issuePlace: String?
        ) : Parcelable

        @Suppress("unused")
        @Parcelize
        enum class Gender(val description: Int) : Parcelable {
            MALE(description = LanroRiaStrings.lanroria_owner_info_gender_male),
            FEMALE(description = LanroRiaStrings.lanroria_owner_info_gender_female);

            companion object {
                /**
                 * Matches the exact, case-sensitive constant name. Null or an unknown value gives
                 * null instead of throwing as valueOf would.
                 */
                fun findOrNull(value: String?): Gender? {
                    return entries.find { it.name == value }
                }
            }
        }

        @Parcelize
        @Serializable
        data class Address(
            val type: AddressTypeEnum,
            val fullAddress: String?,
            val postalCode: String?,
            val country: String?,
            val region: String?,
            val regionCode: String?,
            val regionType: String?,
            val district: String?,
            val districtType: String?,
            val city: String?,
            val cityType: String?,
            val settlement: String?,
            val settlementType: String?,
            val street: String?,
            val streetType: String?,
            val house: String?,
            val houseType: String?,
            val building: String?,
            val buildingType: String?,
            val block: String?,
            val blockType: String?,
            val flat: String?,
            val flatType: String?,
            val fiasId: String?,
            val kladrId: String?,
            val isSameAsRegistration: Boolean
        ) : Parcelable {

            @Parcelize
            enum class AddressTypeEnum : Parcelable {
                REGISTRATION,
                CURRENT
            }
        }
    }

}
