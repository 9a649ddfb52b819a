/*
 * Lists the four passport fields to fill in, each pairing a hint string resource with the mask
 * applied to its input.
 */
package ru.telvoro.passportupdatingv2.presentation.model

import androidx.annotation.StringRes
import eltavo.PassportStrings

/** Перечисление полей, требующих заполнения при смене паспорта */
internal enum class PassportDataItem(@StringRes val hintRes: Int, val maskId: MaskIdentifier) {
    /**
     * One entry covers both series and number, masked as PASSPORT_NUMBER.
     */
    SERIES_AND_NUMBER(
        hintRes = PassportStrings.passport_updating_v2_passport_field_series_number_hint,
        maskId = MaskIdentifier.PASSPORT_NUMBER
    ),
    ISSUE_DATE(
        hintRes = PassportStrings.passport_updating_v2_passport_field_issue_date_hint,
        maskId = MaskIdentifier.DATE
    ),
    ISSUER_CODE(
        hintRes = PassportStrings.passport_updating_v2_passport_field_issuer_code_hint,
        maskId = MaskIdentifier.PASSPORT_ISSUED_BY_CODE
    ),
    /**
     * The only entry with MaskIdentifier.NONE, so its input gets no mask.
     */
    ISSUER(
        hintRes = PassportStrings.passport_updating_v2_passport_field_issuer_hint,
        maskId = MaskIdentifier.NONE
    )
}
