package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import app.serializers2.LocalDateSerializer
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations are needed: one for encoding to text, one for passing through a Bundle. UInt
 * keeps employees non-negative.
 */
@Serializable
@Parcelize
data class FullFormEntity(
    val employees: UInt,
    val phone: String,
    val email: String,
    val website: String,
    val taxationSystem: String,
    val organization: Organization?,
    val organizationRu: Boolean,
    val vatFiller: Boolean?,
) : Parcelable {

    /**
     * Not a data class, so equality is by reference, which also decides FullFormEntity equality.
     */
    @Serializable
    @Parcelize
    class Organization(
        private val licenses: List<Licenses>?
    ) : Parcelable {

        /**
         * LocalDate fields need the explicit serializer to be encoded.
         */
        @Serializable
        @Parcelize
        data class Licenses(
            val activities: String,
            val issueAuthority: String,
            val number: String,
            @Serializable(with = LocalDateSerializer::class)
            val issueDate: LocalDate,
            val indefinitely: Boolean,
            @Serializable(with = LocalDateSerializer::class)
            val expirationDate: LocalDate?
        ) : Parcelable
    }
}
