package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import app.lanroria.LanroRiaStrings
import app.serializers2.LocalDateSerializer

/**
 * Parcelable and Serializable, so the form can travel in a Bundle and be encoded.
 */
@Parcelize
@Serializable
data class FullFormEntity(
    val organization: Organization?,
    val person: Person,
) : Parcelable {

    /**
     * hasLicenses is the only non-null field here and has no default, so decoding fails when it is
     * missing.
     */
    @Parcelize
    @Serializable
    data class Organization(
        val fullName: String?,
        val shortName: String?,
        val inn: String?,
        val kpp: String?,
        val ogrn: String?,
        val registrationDate: String?,
        val legalAddress: String?,
        val okveds: List<Okved>?,
        val actualAddress: String?,
        val phone: String?,
        val email: String?,
        val website: String?,
        val taxSystem: String?,
        val employeesNumber: EmployeesNumberEnum?,
        val natureOfActivities: List<GarsaRo>?,
        val hasLicenses: Boolean,
        val licenses: List<Licenses>?,
    ) : Parcelable {
        /**
         * Constants are encoded by name, so renaming one changes the serialized form. titleRes is
         * the string resource shown for each range.
         */
        enum class EmployeesNumberEnum(val titleRes: Int) {
            FROM_1_TO_3(titleRes = LanroRiaStrings.lanroria_fullform_employers_number_from_1_to_3),
            FROM_4_TO_20(titleRes = LanroRiaStrings.lanroria_fullform_employers_number_from_4_to_20),
            FROM_21_TO_100(titleRes = LanroRiaStrings.lanroria_fullform_employers_number_from_21_to_100),
            FROM_101_TO_500(titleRes = LanroRiaStrings.lanroria_fullform_employers_number_from_101_to_500)
        }
    }

    /**
     * LocalDate has no built-in kotlinx serializer, so birthday needs LocalDateSerializer.
     * birthCountry and citizenship fall back to their defaults when absent on decode.
     */
    @Parcelize
    @Serializable
    data class Person(
        val lastName: String,
        val firstName: String,
        val middleName: String?,
        val gender: Gender?,
        @Serializable(LocalDateSerializer::class)
        val birthday: LocalDate,
        val birthPlace: String?,
        // Always written, even when equal to the default
        @EncodeDefault
        val birthCountry: String = "643",
        @EncodeDefault
        val citizenship: String = "RU",
        val document: Document,
        val address: List<Address>?,
        val codeword: String?,
    ) : Parcelable
}
