/*
 * Turns a filled-in statement form into a FileModel describing what to download: the REST URL, the
 * file name, the display name, the file type and the request headers. buildFileModel first settles
 * the file type. It then shifts dates equal to the device's today onto the Moscow calendar. Next
 * it picks a path template by product kind, reason and file type, and fills it through
 * ResourceManager. The companion helpers format and percent-encode the period bounds and the
 * file-name date. null is returned when the product and reason yield no path.
 */
package app.certificate.mapper3

import android.net.Uri
import app.capture.formatNumeric as formatDateIsoPattern
import app.capture.format
import certificatecreate.StringIds
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.isCreditAccount
import ru.telvoro.certificatecreatev2.presentation.model.isCreditCard
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class StatementFileModelMapper(
    private val resourceManager: ResourceManager,
    private val networkActions: NetworkActions
) : CoreMapper<StatementCreateModel, FileModel?> {

    override fun map(from: StatementCreateModel): FileModel? = buildFileModel(from)

    fun buildFileModel(from: StatementCreateModel): FileModel? {
        val product = from.selectedProduct.product
        val fileTypeModels = from.fileTypeChipsModel
        // When the file-type chips are disabled or hidden, the user's choice is ignored and PDF is
        // used; otherwise selectedIndex indexes FileType.entries directly and must be within
        // range.
        val selectedFileType = if (!fileTypeModels.isEnabled || !fileTypeModels.isVisible) {
            FileType.PDF
        } else FileType.entries[fileTypeModels.selectedIndex]

        val reason = from.reasonModel.selectedReason
        val dateModel = from.dateModel

        // Dates equal to the local today are replaced with the current date in Moscow
        val today = LocalDate.now()
        // Takes the current instant in the device zone and converts it to Moscow's calendar date.
        // Example: at 01:00 on day D in a zone three hours ahead of Moscow, Moscow is still at
        // 22:00 on day D-1, so todayDateMoscow is D-1.
        val todayDateMoscow = today.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).withZoneSameInstant(
            ZoneId.of("Europe/Moscow")
        ).toLocalDate()
        // The end date is checked first; a start date equal to today is moved only when the end
        // date did not trigger. In the example above, a period from D-5 to D becomes D-5 to D-1. A
        // period from D-1 to D gets toDate = null, which encodedToDate reads as the start date
        // D-1.
        val correctedDateModel = if (dateModel.toDate == today && dateModel.toDate != todayDateMoscow) {
            if (todayDateMoscow.isEqual(dateModel.fromDate)) {
                dateModel.copy(
                    toDate = null,
                )
            } else {
                dateModel.copy(
                    toDate = todayDateMoscow
                )
            }
        } else if (dateModel.fromDate == today && dateModel.fromDate != todayDateMoscow) {
            dateModel.copy(
                fromDate = todayDateMoscow,
            )
        } else {
            dateModel
        }

        // Holds the path relative to networkActions.getBaseUrl(), or null when no request can be built.
        val stringBuilder: String? =
            if (product.isCreditAccount()) {
                // The cast holds only while isCreditAccount is true only for ACCOUNT products; a
                // CARD reaching here would throw ClassCastException.
                val productTranslated = product as StatementProduct.ACCOUNT
                val language = languageLabel(from.languagesChipsModel)
                // DebtAndPercents uses the separately selected period instead of the from/to
                // range, and yields no path when no period is selected.
                if (reason is StatementReason.DebtAndPercents) {
                    val periodicStatementModel = correctedDateModel.selectedPeriodModel
                    if (periodicStatementModel != null) {
                        val agreementId = productTranslated.account.creditInfo?.agreementId
                        // With an agreement id, the newer path takes plain dates from the aliased
                        // formatter. Without one, the older path takes the account id and
                        // percent-encoded date-times covering the period from 00:00:00 to
                        // 23:59:59.
                        if (agreementId != null) {
                            resourceManager.getFormattedString(
                                resId = StringIds.certificatecreatev2_credit_account_periodic_statement_new_rest_path,
                                agreementId,
                                periodicStatementModel.id,
                                periodicStatementModel.fromDate.formatDateIsoPattern(),
                                periodicStatementModel.toDate.formatDateIsoPattern()
                            )
                        } else {
                            resourceManager.getFormattedString(
                                resId = StringIds.certificatecreatev2_credit_account_periodic_statement_rest_path,
                                productTranslated.account.id,
                                periodicStatementModel.id,
                                Uri.encode(periodicStatementModel.fromDate.atStartOfDay().format(dateTimeFormatter)),
                                Uri.encode(periodicStatementModel.toDate.atTime(23, 59, 59).format(dateTimeFormatter))
                            )
                        }
                    } else null

                } else if (reason is StatementReason.ForSelf) {
                    // The when is exhaustive over FileType with no else, so adding a constant
                    // forces a new path choice here and in the branches below.
                    val resId = when (selectedFileType) {
                        FileType.PDF -> StringIds.certificatecreatev2_account_statement_for_self_pdf_rest_path
                        FileType.CSV -> StringIds.certificatecreatev2_account_statement_for_self_csv_rest_path
                    }
                    resourceManager.getFormattedString(
                        resId = resId,
                        productTranslated.account.id,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                } else if (reason is StatementReason.ForGovernment) {
                    val resId = when (selectedFileType) {
                        FileType.PDF -> StringIds.certificatecreatev2_account_statement_for_government_pdf_rest_path
                        FileType.CSV -> StringIds.certificatecreatev2_account_statement_for_government_csv_rest_path
                    }
                    resourceManager.getFormattedString(
                        resId = resId,
                        productTranslated.account.id,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                } else {
                    // Any other reason leaves the path null, which the check after the branches
                    // turns into a null result.
                    null
                }
            } else if (product is StatementProduct.ACCOUNT) {
                val language = languageLabel(from.languagesChipsModel)
                if (reason is StatementReason.ForSelf) {
                    val resId = when (selectedFileType) {
                        FileType.PDF -> StringIds.certificatecreatev2_account_statement_for_self_pdf_rest_path
                        FileType.CSV -> StringIds.certificatecreatev2_account_statement_for_self_csv_rest_path
                    }
                    resourceManager.getFormattedString(
                        resId = resId,
                        product.account.id,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                } else if (reason is StatementReason.ForGovernment) {
                    val resId = when (selectedFileType) {
                        FileType.PDF -> StringIds.certificatecreatev2_account_statement_for_government_pdf_rest_path
                        FileType.CSV -> StringIds.certificatecreatev2_account_statement_for_government_csv_rest_path
                    }
                    resourceManager.getFormattedString(
                        resId = resId,
                        product.account.id,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                } else {
                    // Returns from buildFileModel itself, not just from this branch, so no
                    // FileModel is built for other reasons.
                    return null
                }
            } else if (product.isCreditCard()) {
                // Credit cards and other cards use the same card path templates keyed by cardIdV2;
                // only the file name prefix chosen at the end differs.
                val productTranslated = product as StatementProduct.CARD
                val language = languageLabel(from.languagesChipsModel)
                when (selectedFileType) {
                    FileType.PDF -> resourceManager.getFormattedString(
                        StringIds.certificatecreatev2_card_pdf_statement_rest_path,
                        productTranslated.card.cardIdV2,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )

                    FileType.CSV -> resourceManager.getFormattedString(
                        StringIds.certificatecreatev2_card_csv_statement_rest_path,
                        productTranslated.card.cardIdV2,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                }
            } else if (product is StatementProduct.CARD) {
                val language = languageLabel(from.languagesChipsModel)
                when (selectedFileType) {
                    FileType.PDF -> resourceManager.getFormattedString(
                        StringIds.certificatecreatev2_card_pdf_statement_rest_path,
                        product.card.cardIdV2,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )

                    FileType.CSV -> resourceManager.getFormattedString(
                        StringIds.certificatecreatev2_card_csv_statement_rest_path,
                        product.card.cardIdV2,
                        encodedFromDate(correctedDateModel),
                        encodedToDate(correctedDateModel),
                        language
                    )
                }
            } else return null

        // Only credit products are skipped when no rest path was built
        if (stringBuilder == null && (product.isCreditAccount() || product.isCreditCard())) {
            return null
        }

        // Credit accounts use the account name prefix and may send reduced headers; every other
        // product picks its prefix by kind in the else branch.
        return if (product.isCreditAccount()) {
            val productTranslated = product as StatementProduct.ACCOUNT
            val restUrl = networkActions.getBaseUrl() + stringBuilder
            val accountNamePrefix = resourceManager.getString(StringIds.certificatecreatev2_statement_account_name)
            val fileNamePrefixWithDate = accountNamePrefix + todayFileSuffix()
            // The older DebtAndPercents path (no agreement id) gets only an Accept header for PDF.
            // Every other request also sends rc-device and rc-locale, with the default locale's
            // language code, plus the chosen file type's Accept value.
            val headers: Map<String, String> = if (reason is StatementReason.DebtAndPercents &&
                productTranslated.account.creditInfo?.agreementId==null
            ) {
                mapOf(
                    "Accept" to "application/pdf"
                )
            } else {
                mapOf(
                    "rc-device" to "android",
                    "rc-locale" to Locale.getDefault().language,
                    "Accept" to selectedFileType.headerString
                )
            }
            // fileName joins the prefix, the date suffix from todayFileSuffix and the type's
            // extension, while displayName is the bare prefix.
            FileModel(
                url = restUrl,
                fileName = fileNamePrefixWithDate + selectedFileType.extention,
                displayName = accountNamePrefix,
                fileType = selectedFileType,
                headers = headers
            )
        }
        else {
            // Prefix choice goes in order: credit card, then any other card, then the account name
            // for accounts that are not credit accounts.
            val fileNamePrefix = resourceManager.getString(if (product.isCreditCard()) StringIds.certificatecreatev2_statement_credit_card_name else if (product is StatementProduct.CARD) StringIds.certificatecreatev2_statement_debit_card_name else StringIds.certificatecreatev2_statement_account_name)
            FileModel(
                url = networkActions.getBaseUrl() + stringBuilder,
                fileName = fileNamePrefix + todayFileSuffix() + selectedFileType.extention,
                displayName = fileNamePrefix,
                fileType = selectedFileType,
                headers = mapOf(
                    "rc-device" to "android",
                    "rc-locale" to Locale.getDefault().language,
                    "Accept" to selectedFileType.headerString
                )
            )
        }
    }

    /**
     * Returns the formatted language parameter for the selected chip. It returns an empty string
     * when the chips are hidden or StatementLanguageType.get finds no constant for the index, so
     * the path templates then receive an empty language argument.
     */
    fun languageLabel(model: StatementCreateModel.StatementChipsModel): String {
        return if (model.isVisible) {
            val languageChips = StatementLanguageType.get(model.selectedIndex)
            languageChips?.let {
                resourceManager.getFormattedString(
                    StringIds.certificatecreatev2_language_parameter,
                    it
                )
            }.orEmpty()
        } else ""
    }

    companion object {
        /**
         * Local date-time with no zone or offset; after Uri.encode its colons become %3A, so a
         * start of day is sent as yyyy-MM-ddT00%3A00%3A00.
         */
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Uses the device's current date, not the Moscow-corrected one, with the pattern
         * _dd_MM_yyyy for the file name suffix.
         */
        fun todayFileSuffix(): String = LocalDate.now().format("_dd_MM_yyyy")

        /**
         * Start of the period at 00:00:00 of fromDate, percent-encoded with Uri.encode.
         */
        fun encodedFromDate(model: StatementCreateModel.StatementDateRangeModel): String {
            return Uri.encode(
                model.fromDate.atStartOfDay()
                    .format(dateTimeFormatter)
            )
        }

        /**
         * End of the period at 23:59:59. When toDate is null, as the Moscow correction can leave
         * it, the start date's day is used, so the request covers that single day.
         */
        fun encodedToDate(model: StatementCreateModel.StatementDateRangeModel): String {
            return Uri.encode(
                (model.toDate ?: model.fromDate)
                    .atTime(23, 59, 59)
                    .format(dateTimeFormatter)
            )
        }
    }
}
