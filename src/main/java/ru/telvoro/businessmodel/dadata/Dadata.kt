/*
 * Models DaData suggestions as a sealed family of Parcelable classes, so a chosen suggestion can
 * be written to a Parcel. Every subclass exposes value and isEmpty, and callers test isEmpty
 * through isNotEmpty. Only Empty and an Address with no field set report empty. Every other
 * subclass counts as non-empty even when all its fields are null. Address is the only type also
 * marked kotlinx Serializable, and its mergeNonNulls lays the fields another Address sets over an
 * existing one.
 */
package ru.telvoro.businessmodel.dadata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A suggestion from the DaData service (address, organization, FMS unit, person name, country,
 * email), as the app models it. value is the suggestion as shown to the user. Empty stands for
 * "nothing selected".
 */
sealed class Dadata : Parcelable {

    /**
     * Nullable in every subclass: Empty returns null and each data class defaults it to null, so a
     * non-empty suggestion may still have no text.
     */
    abstract val value: String?

    /**
     * Empty is always empty; an Address is empty when none of its fields is set.
     */
    open val isEmpty: Boolean
        get() = false

    /**
     * A function rather than a property, so callers write isNotEmpty() but isEmpty.
     */
    fun isNotEmpty(): Boolean = !isEmpty

    /**
     * As a data object it has a single instance, equals only itself and prints as Empty.
     */
    @Parcelize
    data object Empty : Dadata() {
        /**
         * A getter with no backing field; Empty holds no data of its own.
         */
        override val value: String?
            get() = null

        /**
         * The only subclass whose isEmpty is true with no condition.
         */
        override val isEmpty: Boolean
            get() = true
    }

    @Parcelize
    @Serializable
    data class Address(
        override val value: String? = null,
        val unrestrictedValue: String? = null,
        val house: String? = null,
        val houseType: String? = null,
        val houseKladrId: String? = null,
        val houseFiasId: String? = null,
        val streetKladrId: String? = null,
        val streetFiasId: String? = null,
        val streetWithType: String? = null,
        val streetType: String? = null,
        val street: String? = null,
        val block: String? = null,
        val flat: String? = null,
        val flatType: String? = null,
        val blockType: String? = null,
        val kladrId: String? = null,
        val fiasId: String? = null,
        val fiasCode: String? = null,
        val fiasLevel: String? = null,
        val fiasActualityState: String? = null,
        val okato: String? = null,
        val oktmo: String? = null,
        val country: String? = null,
        val countryIsoCode: String? = null,
        val postalCode: String? = null,
        val regionKladrId: String? = null,
        val region: String? = null,
        val regionWithType: String? = null,
        val regionType: String? = null,
        val regionTypeFull: String? = null,
        val regionFiasId: String? = null,
        val areaKladrId: String? = null,
        val area: String? = null,
        val areaWithType: String? = null,
        val areaType: String? = null,
        val areaFiasId: String? = null,
        val cityDistrictKladrId: String? = null,
        val cityDistrict: String? = null,
        val cityKladrId: String? = null,
        val cityFiasId: String? = null,
        val cityWithType: String? = null,
        val cityType: String? = null,
        val cityTypeFull: String? = null,
        val city: String? = null,
        val settlementKladrId: String? = null,
        val settlementFiasId: String? = null,
        val settlementWithType: String? = null,
        val settlementType: String? = null,
        val settlementTypeFull: String? = null,
        val settlement: String? = null,
        val geoLat: String? = null,
        val geoLon: String? = null,
        val stead: String? = null,
        val steadType: String? = null,
    ) : Dadata() {

        // Uses data class equality against EMPTY, so any Address whose constructor properties are
        // all null counts as empty, not just the shared instance. For example, Address() is empty
        // and Address(flat = "5") is not.
        override val isEmpty: Boolean
            get() = this == EMPTY

        /**
         * A copy in which every field set in other replaces this one's; fields other leaves null
         * keep this address's value.
         */
        fun mergeNonNulls(other: Address): Address = Address(
            value = other.value ?: value,
            unrestrictedValue = other.unrestrictedValue ?: unrestrictedValue,
            house = other.house ?: house,
            houseType = other.houseType ?: houseType,
            houseKladrId = other.houseKladrId ?: houseKladrId,
            houseFiasId = other.houseFiasId ?: houseFiasId,
            streetKladrId = other.streetKladrId ?: streetKladrId,
            streetFiasId = other.streetFiasId ?: streetFiasId,
            streetWithType = other.streetWithType ?: streetWithType,
            streetType = other.streetType ?: streetType,
            street = other.street ?: street,
            block = other.block ?: block,
            flat = other.flat ?: flat,
            flatType = other.flatType ?: flatType,
            blockType = other.blockType ?: blockType,
            kladrId = other.kladrId ?: kladrId,
            fiasId = other.fiasId ?: fiasId,
            fiasCode = other.fiasCode ?: fiasCode,
            fiasLevel = other.fiasLevel ?: fiasLevel,
            fiasActualityState = other.fiasActualityState ?: fiasActualityState,
            okato = other.okato ?: okato,
            oktmo = other.oktmo ?: oktmo,
            country = other.country ?: country,
            countryIsoCode = other.countryIsoCode ?: countryIsoCode,
            postalCode = other.postalCode ?: postalCode,
            regionKladrId = other.regionKladrId ?: regionKladrId,
            region = other.region ?: region,
            regionWithType = other.regionWithType ?: regionWithType,
            regionType = other.regionType ?: regionType,
            regionTypeFull = other.regionTypeFull ?: regionTypeFull,
            regionFiasId = other.regionFiasId ?: regionFiasId,
            areaKladrId = other.areaKladrId ?: areaKladrId,
            area = other.area ?: area,
            areaWithType = other.areaWithType ?: areaWithType,
            areaType = other.areaType ?: areaType,
            areaFiasId = other.areaFiasId ?: areaFiasId,
            cityDistrictKladrId = other.cityDistrictKladrId ?: cityDistrictKladrId,
            cityDistrict = other.cityDistrict ?: cityDistrict,
            cityKladrId = other.cityKladrId ?: cityKladrId,
            cityFiasId = other.cityFiasId ?: cityFiasId,
            cityWithType = other.cityWithType ?: cityWithType,
            cityType = other.cityType ?: cityType,
            cityTypeFull = other.cityTypeFull ?: cityTypeFull,
            city = other.city ?: city,
            settlementKladrId = other.settlementKladrId ?: settlementKladrId,
            settlementFiasId = other.settlementFiasId ?: settlementFiasId,
            settlementWithType = other.settlementWithType ?: settlementWithType,
            settlementType = other.settlementType ?: settlementType,
            settlementTypeFull = other.settlementTypeFull ?: settlementTypeFull,
            settlement = other.settlement ?: settlement,
            geoLat = other.geoLat ?: geoLat,
            geoLon = other.geoLon ?: geoLon,
            stead = other.stead ?: stead,
            steadType = other.steadType ?: steadType,
        )

        // Empty() returns the same EMPTY instance on every call, and @JvmStatic lets Java call it
        // as Address.Empty() without going through Companion.
        companion object {
            // Built from all defaults and private, so outside code reaches it only through
            // Empty().
            private val EMPTY = Address()

            /** An address with no field set. */
            @JvmStatic
            fun Empty(): Address = EMPTY
        }
    }

    /**
     * A settlement picked on its own, without the rest of an address.
     */
    @Parcelize
    data class SettlementObject(
        override val value: String? = null,
        val address: Address? = null,
    ) : Dadata()

    /**
     * Its nested Okved, State, Authorities and Licenses are plain Parcelable classes, not Dadata,
     * so isEmpty does not apply to them. An Organization is non-empty even with every field null.
     */
    @Parcelize
    data class Organization(
        override val value: String? = null,
        val inn: String? = null,
        val kpp: String? = null,
        val opfCode: String? = null,
        val opfShort: String? = null,
        val address: Address? = null,
        val okved: String? = null,
        val okveType: String? = null,
        val employeeCount: Int? = null,
        val hid: String? = null,
        /** Short name with the legal form, e.g. "ООО Ромашка". */
        val shortWithOpf: String? = null,
        val ogrn: String? = null,
        val ogrnRegistrationDate: String? = null,
        val okato: String? = null,
        val okpo: String? = null,
        val okveds: List<Okved>? = null,
        val state: State? = null,
        val authorities: Authorities? = null,
        val licenses: List<Licenses>? = null,
    ) : Dadata() {

        /**
         * Has no defaults: every property must be passed, though each may be null.
         */
        @Parcelize
        data class Okved(
            val main: Boolean?,
            val code: String?,
            val name: String?,
        ) : Parcelable

        /**
         * Dates are kept as DaData sends them (epoch milliseconds as text).
         */
        @Parcelize
        data class State(
            val registrationDate: String?,
            val status: StateStatus?,
        ) : Parcelable {

            /**
             * The entry names are the exact strings getValue accepts, so renaming an entry changes
             * which strings are recognised.
             */
            enum class StateStatus {
                ACTIVE,
                LIQUIDATING,
                LIQUIDATED,
                BANKRUPT,
                /**
                 * The semicolon ends the entry list so that the companion object can follow.
                 */
                REORGANIZING;

                /**
                 * Compares names exactly and case-sensitively, and gives null instead of throwing
                 * as valueOf does. For example, "ACTIVE" gives ACTIVE, while "active" and
                 * "UNKNOWN" give null.
                 */
                companion object {
                    /** The status named value, or null for a status this app does not know. */
                    @JvmStatic
                    fun getValue(value: String): StateStatus? = entries.firstOrNull { it.name == value }
                }
            }
        }

        /**
         * ftsRegistration has no default and must be passed, though it may be null.
         */
        @Parcelize
        data class Authorities(
            val ftsRegistration: FtsRegistration?,
        ) : Parcelable {

            /**
             * Address, name and issue date are kept as plain strings with no parsing.
             */
            @Parcelize
            data class FtsRegistration(
                val address: String?,
                val name: String?,
                val issueDate: String?,
            ) : Parcelable
        }

        /**
         * Unlike Okved, State and Authorities, every property defaults to null, so Licenses() is
         * valid.
         */
        @Parcelize
        data class Licenses(
            val activities: List<String>? = null,
            val issueAuthority: String? = null,
            val number: String? = null,
            val issueDate: String? = null,
            val validTo: String? = null,
        ) : Parcelable
    }

    @Parcelize
    data class FmsUnit(
        override val value: String? = null,
        val code: String? = null,
        val name: String? = null,
        val region: String? = null,
    ) : Dadata()

    /**
     * The name parts are separate nullable strings next to the combined value. gender is never
     * null and defaults to UNKNOWN.
     */
    @Parcelize
    data class Fio(
        override val value: String? = null,
        val surname: String? = null,
        val name: String? = null,
        val patronymic: String? = null,
        val gender: Gender = Gender.UNKNOWN,
    ) : Dadata() {

        /**
         * UNKNOWN is the value Fio takes when no gender is given.
         */
        enum class Gender {
            MALE,
            FEMALE,
            UNKNOWN,
        }
    }

    /**
     * code, alfa2 and alfa3 are separate strings, and none is checked against the others.
     */
    @Parcelize
    data class Country(
        override val value: String? = null,
        val code: String? = null,
        val alfa2: String? = null,
        val alfa3: String? = null,
        val nameShort: String? = null,
        val name: String? = null,
    ) : Dadata()

    /**
     * local, domain, type, source and qc are stored as given, with no check against value.
     */
    @Parcelize
    data class Email(
        override val value: String? = null,
        val local: String? = null,
        val domain: String? = null,
        val type: String? = null,
        val source: String? = null,
        val qc: String? = null,
    ) : Dadata()
}
