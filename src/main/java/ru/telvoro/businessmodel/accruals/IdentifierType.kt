/*
 * Maps each kind of payer identifier to a type code, display resources and the expected length of
 * its value, and formats raw values for display. get turns a code string into an entry and falls
 * back to UNKNOWN when no code matches. getFormattedIdentifier then picks a formatter by entry and
 * passes it the entry's length. The SNILS, STS and driver-licence formatters only reshape values
 * of exactly that length, while the passport-style masking applies no length check.
 */
package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.resources8.ViennaIconIds

/*
* Типы идентификаторов плательщика: код типа, ресурсы для отображения и ожидаемая длина значения
* */
@Parcelize
enum class IdentifierType(
        val type: String,
        @StringRes val shortNameResId: Int,
        @StringRes val descriptionResId: Int?,
        @DrawableRes val iconResId: Int,
        val length: Int
) : Parcelable {
    DRIVER_LICENCE(
            type = "002222",
            shortNameResId = R.string.businessmodel_accruals_by_id_driven_licence,
            descriptionResId = R.string.businessmodel_accruals_description_driven_licence,
            iconResId = ViennaIconIds.vienna_icon_fines,
            length = 10
    ),
    FEDERAL_BAILIFF_DEBTS(
            type = "000101",
            shortNameResId = R.string.businessmodel_accruals_by_id_federal_bailiff_debts,
            descriptionResId = R.string.businessmodel_accruals_description_federal_bailiff_debts,
            iconResId = ViennaIconIds.vienna_icon_court,
            length = 10
    ),
    STS(
            type = "002424",
            shortNameResId = R.string.businessmodel_accruals_by_id_sts,
            descriptionResId = R.string.businessmodel_accruals_description_sts,
            iconResId = ViennaIconIds.vienna_icon_autotransport_front,
            length = 10
    ),
    INN(
            type = "002121",
            shortNameResId = R.string.businessmodel_accruals_by_id_inn,
            descriptionResId = R.string.businessmodel_accruals_description_inn,
            iconResId = ViennaIconIds.vienna_icon_inn_2,
            length = 12
    ),
    SNILS(
            type = "001414",
            shortNameResId = R.string.businessmodel_accruals_by_id_snils,
            descriptionResId = R.string.businessmodel_accruals_description_snils,
            iconResId = ViennaIconIds.vienna_icon_book,
            length = 11
    ),
    /**
     * This is the only entry with a null descriptionResId, so code that reads the description must
     * allow for it being absent.
     */
    UIN(
            type = "9901",
            shortNameResId = R.string.businessmodel_accruals_by_id_uin,
            descriptionResId = null,
            iconResId = ViennaIconIds.vienna_icon_invoice_1,
            length = 25
    ),
    SCA(
            type = "0402",
            shortNameResId = R.string.businessmodel_accruals_by_id_sca,
            descriptionResId = R.string.businessmodel_accruals_description_sca,
            iconResId = ViennaIconIds.vienna_icon_home,
            length = 10
    ),
    /**
     * This is the fallback for unmatched codes. Its length of -1 marks no expected length, and
     * formatting returns its values unchanged through the else branch.
     */
    UNKNOWN(
            type = "-1",
            shortNameResId = R.string.businessmodel_accruals_by_id_unknown_identifier,
            descriptionResId = R.string.businessmodel_accruals_unknown_identifier,
            iconResId = ViennaIconIds.vienna_icon_other_goods,
            length = -1
    );

    companion object {

        fun get(type: String): IdentifierType {
            // Scans entries in declaration order and returns the first match, so an unknown or
            // empty code yields UNKNOWN rather than null.
            return entries.firstOrNull { it.type == type } ?: UNKNOWN
        }

        /**
         * An extension on the raw value. INN, UIN, SCA and UNKNOWN have no formatter and come back
         * as is.
         */
        fun String.getFormattedIdentifier(identifierType: IdentifierType): String = when (identifierType) {
            DRIVER_LICENCE, STS -> formatStsOrDriverLicence(identifierType.length)
            SNILS -> formatSnils(identifierType.length)
            FEDERAL_BAILIFF_DEBTS -> formatPassport()
            else -> this
        }

        /**
         * Keeps characters 0–1 and 4–6 and replaces the rest with fixed asterisks, for example
         * "1234567890" becomes "12**567***".
         */
        private fun String.formatPassport(): String {
            val series = substring(0, 2)
            val number = substring(4, 7)
            return "$series**$number***"
        }

        private fun String.formatSnils(length: Int): String {
            // A value of the wrong length is returned unformatted. For example, "12345678901"
            // becomes "123-456-789 01".
            if (this.length != length) return this
            val start = substring(0, 3) //'XXX'
            val middle = substring(3, 6) //'XXX'
            val end = substring(6, 9) // 'XXX'
            val control = substring(9, 11) // 'XX'
            return "$start-$middle-$end $control"
        }

        private fun String.formatStsOrDriverLicence(length: Int): String {
            if (this.length != length) return this
            val series = substring(0, 2)
            val region = substring(2, 4)
            val id = substring(4, 10)
            // For a 10-character value, "AB12345678" becomes "AB 12 345678". A value of any other
            // length is returned unchanged.
            return "$series $region $id"
        }

        /**
         * Lists the kinds offered for subscription in a fixed order and leaves out UIN,
         * FEDERAL_BAILIFF_DEBTS and UNKNOWN.
         */
        fun getSubscriptionTypes(): List<IdentifierType> = listOf(STS, DRIVER_LICENCE, SCA, SNILS, INN)
    }
}
