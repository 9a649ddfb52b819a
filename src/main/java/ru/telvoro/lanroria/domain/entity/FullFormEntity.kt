/*
 * Holds the form data as one immutable tree of data classes rooted in FullFormEntity, with nested
 * types for the branch, person, organization, CRM answers, tariff and contacts. Every data class
 * is both kotlinx Serializable and Parcelize Parcelable, so the same tree can be encoded by
 * kotlinx formats and passed through Android parcels. Many enums carry Android string resource ids
 * for display, while their serialized form is the constant name. LocalDate values go through
 * LocalDateSerializer because kotlinx has no built-in serializer for LocalDate. Renaming a
 * property or an enum constant changes the serialized shape.
 */
package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber
import androidx.annotation.StringRes
import app.lanroria.LanroRiaStrings
import app.serialization.time.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.EncodeDefault

/**
 * Only branch, person and organization are non-null. The other properties are nullable but have no
 * defaults, so every constructor call must pass them, even as null. Use copy() to change one part
 * while keeping the rest.
 */
@Serializable
@Parcelize
data class FullFormEntity(
    val currFullFormStep: String?,
    val innChanged: Boolean?,
    val branch: BranchEntity,
    val person: Person,
    val organization: Organization,
    val crmData: CrmData?,
    val tariff: Tariff?,
    val phone: PhoneNumber?,
    val email: String?,
) : Parcelable {

    /**
     * Every property defaults to null, so CrmData() is a valid empty value and answers can be
     * filled in step by step with copy(). With a Json instance left at its default encodeDefaults
     * = false, properties that are still null are left out of the output.
     */
    @Serializable
    @Parcelize
    data class CrmData(
        val counterparties: List<Counterparties>? = null,
        val annualTurnover: AnnualTurnoverEnum? = null,
        val accountTransactions: List<AccountTransactions>? = null,
        val belnoMex: List<BelnoMexEnum>? = null,
        val crs: Crs? = null
    ) : Parcelable {

        /**
         * Serialized by constant name, for example "MICRO". Unlike most enums here, it carries no
         * string resource.
         */
        enum class AnnualTurnoverEnum {
            MICRO, SMALL
        }

        /**
         * count and amount are kept as String, so no numeric parsing or range check happens in
         * this class. Each entry pairs a transaction class with a direction, for example CASH with
         * INPUT.
         */
        @Serializable
        @Parcelize
        data class AccountTransactions(
            val transactionClass: TransactionsClassEnum,
            val type: TransactionsTypeEnum,
            val count: String,
            val amount: String
        ) : Parcelable {

            @Serializable
            enum class TransactionsClassEnum {
                TOTAL,
                CASH,
                FOREIGN_TRADE
            }

            enum class TransactionsTypeEnum {
                INPUT,
                OUTPUT
            }

        }

        @Serializable
        @Parcelize
        data class Counterparties(
            val type: CounterpartiesTypeEnum,
            val inn: String,
            val organizationName: String,
        ) : Parcelable {

            /**
             * titleRes and descriptionRes hold string resource ids, not text. They must be
             * resolved through Android resources before they are shown.
             */
            enum class CounterpartiesTypeEnum(
                val titleRes: Int,
                val descriptionRes: Int,
            ) {
                RECIPIENT(
                    titleRes = LanroRiaStrings.lanroria_additional_info_counterpaties_recipient,
                    descriptionRes = LanroRiaStrings.lanroria_additional_info_counterpaties_recipient_description,
                ),
                PAYER(
                    titleRes = LanroRiaStrings.lanroria_additional_info_counterpaties_payer,
                    descriptionRes = LanroRiaStrings.lanroria_additional_info_counterpaties_payer_description,
                ),
            }
        }

        /**
         * Both properties are required, so decoding fails if either is missing. An empty calraTor
         * list is still accepted by the type.
         */
        @Parcelize
        @Serializable
        data class Crs(
            val taxpayerCountryType: TaxpayerCountryTypeEnum,
            val calraTor: List<CalraTor>
        ) : Parcelable {

            @Parcelize
            enum class TaxpayerCountryTypeEnum(val titleRes: Int) : Parcelable {
                RUSSIAN_FEDERATION(LanroRiaStrings.lanroria_fullform_tax_payer_country_russia),
                ANOTHER_COUNTRY(LanroRiaStrings.lanroria_fullform_tax_payer_country_another),
                RUSSIAN_FEDERATION_AND_ANOTHER_COUNTRY(LanroRiaStrings.lanroria_fullform_tax_payer_country_russia_and_another)
            }

            /**
             * tin, source, reasonOfAbsence and otherReason are all nullable. This class enforces
             * no combination of them, so any consistency rule has to be checked by the code that
             * fills them in.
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

        /**
         *  Источники доходов
         */
        @Parcelize
        enum class BelnoMexEnum(@StringRes val titleRes: Int) : Parcelable {
            /**
             * Used as a List in CrmData.belnoMex, so several constants can be chosen at once. The
             * List type does not prevent the same constant from appearing twice.
             */
            SALE_OF_GOODS(LanroRiaStrings.lanroria_fullform_income_origins_sales_of_goods),
            PRODUCTION_OF_PRODUCTS(LanroRiaStrings.lanroria_fullform_income_origins_production_of_products),
            PROVIDE_OF_PAID_SERVICES(LanroRiaStrings.lanroria_fullform_income_origins_provide_of_paid_services),
            LOAN_FUNDS(LanroRiaStrings.lanroria_fullform_income_origins_loan_funds),
            SALE_OF_SHARES(LanroRiaStrings.lanroria_fullform_income_origins_sale_of_shares),
            SECURITIES_TRANSACTIONS(LanroRiaStrings.lanroria_fullform_income_origins_securities_transactions),
            PASSIVE_INCOME(LanroRiaStrings.lanroria_fullform_income_origins_passive_income)
        }

    }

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
         * The serialized value is the constant name, such as FROM_4_TO_20, while titleRes supplies
         * the display label.
         */
        enum class EmployeesNumberEnum(@StringRes val titleRes: Int) {
            FROM_1_TO_3(LanroRiaStrings.lanroria_fullform_employers_number_from_1_to_3),
            FROM_4_TO_20(LanroRiaStrings.lanroria_fullform_employers_number_from_4_to_20),
            FROM_21_TO_100(LanroRiaStrings.lanroria_fullform_employers_number_from_21_to_100),
            FROM_101_TO_500(LanroRiaStrings.lanroria_fullform_employers_number_from_101_to_500)
        }

        /**
         * type and description are required, while methodOfRealization is nullable.
         */
        @Serializable
        @Parcelize
        data class GarsaRo(
            val type: GarsaRoTypeEnum,
            val methodOfRealization: MethodOfRealizationEnum?,
            val description: String,
        ) : Parcelable {
            enum class MethodOfRealizationEnum(val titleRes: Int) {
                RETAIL(LanroRiaStrings.lanroria_nature_of_activity_retail_type),
                WHOLESALE(LanroRiaStrings.lanroria_nature_of_activity_wholesale_type),
                WHOLESALE_AND_RETAIL(LanroRiaStrings.lanroria_nature_of_activity_whole_sale_and_retail_type),
            }

            enum class GarsaRoTypeEnum {
                SALE_OF_GOODS,
                SERVICE,
                PRODUCTION_OF_PRODUCTS
            }
        }

        /**
         * main is a per-entry flag. Nothing here limits how many entries in Organization.okveds
         * have main = true.
         */
        @Serializable
        @Parcelize
        data class Okved(
            val main: Boolean,
            val code: String,
            val name: String,
        ) : Parcelable

        /**
         * issueDate is required and expirationDate is nullable. Both go through
         * LocalDateSerializer. indefinitely is a separate flag, and this class keeps no rule tying
         * it to expirationDate.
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

    /**
     * birthday is required, so decoding fails when it is missing. birthCountry and citizenship
     * fall back to their defaults when they are absent from the input.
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
    ) : Parcelable {

        /**
         * Only issueDate goes through LocalDateSerializer. series and number are plain required
         * strings with no format check.
         */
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
                 * Compares against the exact constant name, case-sensitively, and returns null for
                 * null or unknown input. For example, "FEMALE" gives FEMALE, while "female" or
                 * null gives null.
                 */
                fun findOrNull(value: String?): Gender? {
                    return entries.find { it.name == value }
                }
            }
        }

        /**
         * Every part except type and isSameAsRegistration is nullable, so an address can hold only
         * fullAddress or only some of its parts. isSameAsRegistration has no default and must
         * always be supplied.
         */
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

            /**
             * Encoded by name as REGISTRATION or CURRENT. Person.address is a list, so nothing
             * here stops two entries from having the same type.
             */
            @Parcelize
            enum class AddressTypeEnum : Parcelable {
                REGISTRATION,
                CURRENT
            }
        }
    }

    @Serializable
    @Parcelize
    data class Tariff(
        val servicePackage: ServicePackageEnum,
        val paymentMethod: PaymentMethodEnum?,
    ) : Parcelable {

        /**
         * priority does not follow declaration order. Sorting ascending by priority gives OPTIMUM
         * (1), MAXIMUM (2), START_099 (3), CURRENCY (4), while ordinal order is START_099,
         * OPTIMUM, MAXIMUM, CURRENCY.
         */
        enum class ServicePackageEnum(val priority: Int) {
            START_099(priority = 3),
            OPTIMUM(priority = 1),
            MAXIMUM(priority = 2),
            CURRENCY(priority = 4)
        }

        /**
         * Encoded by name as STANDARD_1 or ADVANCE_12. Tariff.paymentMethod may also be null.
         */
        enum class PaymentMethodEnum {
            STANDARD_1, ADVANCE_12
        }
    }

    /**
     * Inside MainInfo, the name Organization resolves to the nested MainInfo.Organization, not to
     * FullFormEntity.Organization. So the organization property here uses the field set declared
     * below.
     */
    @Parcelize
    @Serializable
    data class MainInfo(
        val organization: Organization,
        val employerInfo: EmployerInfo,
        val politicallyExposedPersonInfo: PoliticallyExposedPersonInfo
    ) : Parcelable {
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

        /**
         * businessStartYear is a String, so no check that it is a valid year happens here.
         */
        @Parcelize
        @Serializable
        data class EmployerInfo(
            val businessStartYear: String,
            val isMicroOrSmallBusiness: Boolean,
        ) : Parcelable

        /**
         * persons defaults to null and listBoolean to false, so input that carries only category
         * still decodes.
         */
        @Parcelize
        @Serializable
        data class PoliticallyExposedPersonInfo(
            val category: String,
            val persons: List<Persons>? = null,
            val listBoolean: Boolean = false,
        ) : Parcelable {
            /**
             * All three name parts are required non-null strings here, unlike Person.middleName,
             * which is nullable.
             */
            @Parcelize
            @Serializable
            data class Persons(val lastName: String, val firstName: String, val middleName: String) :
                Parcelable
        }
    }

    /**
     * All five properties are required strings with no defaults, so decoding fails if any of them
     * is missing.
     */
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
