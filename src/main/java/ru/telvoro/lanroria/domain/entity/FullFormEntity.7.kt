package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.lanroria.LanroRiaStrings

@Parcelize
@Serializable
data class FullFormEntity(
    val mainInfo: MainInfo,
    @SerialName("bankDetails")
    val bankDetailsAdditionalInfo: BankDetails?,
    @SerialName("organizationDetails")
    val organizationAdditionalEntity: Organization?,
) : Parcelable {
    @Parcelize
    @Serializable
    data class MainInfo(
        val organization: Organization,
        val employerInfo: EmployerInfo,
        val politicallyExposedPersonInfo: PoliticallyExposedPersonInfo
    ) : Parcelable {
        /**
         * shortNameEng and isResidentRF have defaults, so their keys may be absent when decoding.
         */
        @Parcelize
        @Serializable
        data class Organization(
            val shortName: String,
            val organizationFullNameInRF: String,
            val shortNameEng: String? = null,
            val isResidentRF: Boolean = true,
            val taxpayerId: String,
            val registrationReasonCode: String,
            val organizationStateRegistrationDate: String,
            val organizationType: String,
            val taxRegistrationCountry: String,
            val checkpointId: String,
        ) : Parcelable

        @Parcelize
        @Serializable
        data class EmployerInfo(
            val businessStartYear: String,
            val isMicroOrSmallBusiness: Boolean,
        ) : Parcelable

        @Parcelize
        @Serializable
        data class PoliticallyExposedPersonInfo(
            val category: String,
            val persons: List<Persons>? = null,
            val listBoolean: Boolean = false,
        ) : Parcelable {
            @Parcelize
            @Serializable
            data class Persons(val lastName: String, val firstName: String, val middleName: String) :
                Parcelable
        }
    }

    /**
     * legalStructType falls back to "INDIVIDUAL_ENTREPRENEUR" when the decoded input omits it.
     */
    @Parcelize
    @Serializable
    data class Organization(
        val legalStructType: String = "INDIVIDUAL_ENTREPRENEUR",
        val organizationName: String,
        val inn: String,
        val ogrn: String,
        val ogrnRegistrationDate: String?,
        val okato: String?,
        val okpo: String?,
        val okveds: List<Okved>?,
        val okopf: String?,
        val registrationDate: String?,
        val registrationPlace: String?,
        val registeredBy: String?,
        val registeredDateTaxService: String?,
        val employeesNumber: EmployeesNumberEnum?,
        val garsaRo: List<GarsaRo>?,
        val activityNotLicensed: Boolean,
        val licenses: List<Licenses>?,
    ) : Parcelable {
        /**
         * These constants serialize by name, so renaming one changes the stored value. titleRes
         * only selects the display string.
         */
        enum class EmployeesNumberEnum(val titleRes: Int) {
            FROM_1_TO_3(LanroRiaStrings.lanroria_fullform_employers_number_from_1_to_3),
            FROM_4_TO_20(LanroRiaStrings.lanroria_fullform_employers_number_from_4_to_20),
            FROM_21_TO_100(LanroRiaStrings.lanroria_fullform_employers_number_from_21_to_100),
            FROM_101_TO_500(LanroRiaStrings.lanroria_fullform_employers_number_from_101_to_500),
        }
    }

    @Parcelize
    @Serializable
    data class BankDetails(
        val bik: String,
        val checkingAccount: String,
        val currency: String,
        val bankBranchId: String,
        val bankBranchName: String,
    ) : Parcelable
}
