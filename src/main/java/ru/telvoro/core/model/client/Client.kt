/*
 * Holds a client's personal, passport, contact and segment data as an immutable value whose fields
 * all have defaults, so partial records can be built. The nested Segment enum uses declaration
 * order as its numeric id and maps ids back.
 */
package ru.telvoro.core.model.client

import java.time.LocalDate
import ru.telvoro.businessmodel.phone.PhoneNumber

data class Client(
    val address: String = "",
    val actualAddress: String = "",
    val branchId: Int = 0,
    val categoryId: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String? = null,
    val fullName: String = "",
    val birthDate: LocalDate? = null,
    val birthPlace: String? = null,
    val email: String = "",
    val mobilePhone: PhoneNumber? = null,
    val passportNumber: String = "",
    val passportIssuer: String = "",
    val passportIssuerCode: String = "",
    val passportDate: String? = null,
    val isResident: Boolean = false,
    val isCompliance: Boolean = false,
    val regionId: Int = 0,
    val isEmployee: Boolean = false,
    val segment: Segment = Segment.UNKNOWN,
    val inn: String? = null,
    val gender: String? = null
) {
    enum class Segment {
        UNKNOWN, RETAIL, PRIVATE, PREMIUM, PREMIUM_DIRECT;

        /**
         * Because the id is the ordinal, reordering or inserting constants changes stored ids;
         * UNKNOWN is 0 and PREMIUM_DIRECT is 4.
         */
        val id get() = ordinal

        /**
         * RETAIL and UNKNOWN are the only segments without privileges.
         */
        fun hasPrivileges(): Boolean = this in setOf(PREMIUM, PREMIUM_DIRECT, PRIVATE)

        fun isPremium() = this == PREMIUM

        fun isPremiumDirect() = this == PREMIUM_DIRECT

        fun isPrivate() = this == PRIVATE

        companion object {
            /**
             * Any id outside 0..4, such as -1 or 5, yields UNKNOWN instead of throwing.
             */
            fun byId(id: Int): Segment = if (id in 0 until Segment.entries.size) Segment.entries[id] else UNKNOWN
        }
    }
}
