package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import app.lanroria.LanroRiaStrings
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With default Json settings every property here is a required key, nullable ones included,
 * because none has a default. Every nested type must also be parcelable and serializable, or the
 * build fails.
 */
@Parcelize
@Serializable
data class FullFormEntity(
    val clientType: ClientTypeEnum,
    val organizationType: OrganizationTypeEnum,
    val organizationSubType: OrganizationSubTypeEnum?,
    val region: String,
    val city: String,
    val address: String,
    val taxPayerCountry: TaxPayerCountryEnum,
    val taxSystem: TaxSystemEnum,
    val taxSystemReason: String,
    val kppCode: String,
    val codeAddEntry: String?,
    val isClientControlPerson: Boolean,
    val isNseAccounting: Boolean,
    val isGovernmentOrgPerson: Boolean,
    val isImportantPublicOrg: Boolean,
    val isIncompleteIdentOfUbo: Boolean,
    val isStateOrFundControlUbo: Boolean,
    val isPractice115Fz: Boolean,
    val isNrbRisk: Boolean,
    val crmData: CrmData?,
    val isReqSalesInfo: Boolean,
    val salesInfoInn: String?,
    val totalIncomeRub: String?,
    val isReqTransInfo: Boolean,
    val transInfoInn: String?,
    val incomesCashAmountRub: String?,
    val rvDelayCurrentSum: String?,
    val rvMaxCockpitDate: String?,
    val franchiseAvSum: String?,
    val isAffirmativeActions: Boolean,
    val isFinMonitoring: Boolean
) : Parcelable {

    @Parcelize
    @Serializable
    data class CrmData(
        val crs: Crs?,
        val isPep: Boolean,
        val isFatca: Boolean,
        val isRoseIdent: Boolean,
        val nameUboIdent: String?
    ) : Parcelable {

        @Parcelize
        @Serializable
        data class Crs(
            val taxpayerCountryType: TaxpayerCountryTypeEnum,
            val calraTor: List<CalraTor>
        ) : Parcelable {

            /**
             * kotlinx.serialization encodes these constants by name, not by titleRes. Renaming a
             * constant breaks previously encoded data. titleRes is a string resource id for
             * display only.
             */
            @Parcelize
            enum class TaxpayerCountryTypeEnum(val titleRes: Int) : Parcelable {
                RUSSIAN_FEDERATION(LanroRiaStrings.lanroria_fullform_tax_payer_country_russia),
                ANOTHER_COUNTRY(LanroRiaStrings.lanroria_fullform_tax_payer_country_another),
                RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY(LanroRiaStrings.lanroria_fullform_tax_payer_country_russia_and_another)
            }

            /**
             * country and countryName are both required, so each entry carries the code and its
             * display name together.
             */
            @Parcelize
            @Serializable
            data class CalraTor(
                val country: String,
                val countryName: String,
                val tin: String?,
                val source: CalraTorSourceEnum?,
                val reasonOfAbsence: ReasonOfAbsenceEnum?,
                val otherReason: String?
            ) : Parcelable {

                /**
                 * Encoded by constant name like TaxpayerCountryTypeEnum. Renames break previously
                 * encoded data.
                 */
                enum class CalraTorSourceEnum(val titleRes: Int) {
                    CITIZENSHIP_USA(LanroRiaStrings.lanroria_fullform_residency_source_citizenship_usa),
                    RESIDENCE_PERMIT_USA(LanroRiaStrings.lanroria_fullform_residency_source_residence_permit_usa),
                    LONG_TERM_STAY_USA(LanroRiaStrings.lanroria_fullform_residency_source_long_term_stay_usa)
                }

                enum class ReasonOfAbsenceEnum(val titleRes: Int) {
                    NOT_ASSIGN_TIN(LanroRiaStrings.lanroria_fullform_reason_of_absence_not_assign),
                    OPTIONAL_TIN(LanroRiaStrings.lanroria_fullform_reason_of_absence_optional),
                    OTHER(LanroRiaStrings.lanroria_fullform_reason_of_absence_other)
                }
            }
        }
    }
}
