package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Carries both annotations so one instance can go in a Parcel and through kotlinx.serialization,
 * and every property type must support both.
 */
@Parcelize
@Serializable
data class FullFormEntity(
    val companyRegData: CompanyRegDataEntity,
    val personsData: List<Person>,
) : Parcelable {


    /**
     * Only nameLatin has a default, so decoding fails if any other field is missing from the
     * input.
     */
    @Parcelize
    @Serializable
    data class Person(
        val fio: Fio,
        val nameLatin: String? = null,
        val isIp: Boolean,
        val ifns: Ifns,
        val addressList: List<Address>,
        val citizenship: Citizenship,
        val passportForeign: PassportForeign,
        val basis: Basis,
        val passportRf: PassportRf,
    ) : Parcelable {
        /**
         * Every text field defaults to null, so input with just type and consistRegAddress still
         * decodes; those two are required.
         */
        @Parcelize
        @Serializable
        data class Address(
            val type: AddressTypeEnum,
            val fullAddress: String? = null,
            val kladr: String? = null,
            val country: String? = null,
            val countryCode: String? = null,
            val postCode: String? = null,
            val region: String? = null,
            val regionType: String? = null,
            val regionWithType: String? = null,
            val district: String? = null,
            val districtType: String? = null,
            val districtWithType: String? = null,
            val city: String? = null,
            val cityType: String? = null,
            val cityWithType: String? = null,
            val settlement: String? = null,
            val settlementType: String? = null,
            val settlementWithType: String? = null,
            val street: String? = null,
            val streetType: String? = null,
            val streetWithType: String? = null,
            val house: String? = null,
            val block: String? = null,
            val apartment: String? = null,
            val additionalInfo: String? = null,
            val consistRegAddress: Boolean,
        ) : Parcelable
    }
}
