/*
 * Holds the family-info form state as an immutable data class, with nested enums for each answer's
 * options. The status and contract enums carry string resource ids for their labels, and contract
 * options also carry a tip. Edits produce new copies of the model rather than changing it in
 * place.
 */
package ru.telvoro.sybeza.presentation.model.familyinfo

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import sybeza.resources.SybeZaStringIds

data class FamilyInfoModel(
    val maritalStatus: MaritalStatusValue = MaritalStatusValue(),
    val childrenNumber: ChildrenCount? = null,
    val maritalContract: MaritalContractOptions? = null,
    val isGetLoanUnderBail: Boolean = false
) {
    enum class ChildrenCount {
        NONE,
        ONE,
        TWO,
        THREE_AND_MORE
    }

    /**
     * Parcelable, unlike ChildrenCount, so a chosen option can be put into a Bundle or saved
     * state.
     */
    @Parcelize
    enum class MaritalContractOptions(
        @StringRes val titleResId: Int,
        @StringRes val tipResId: Int
    ) : Parcelable {
        NO_CONTRACT(
            titleResId = SybeZaStringIds.sybeza_family_info_marital_contract_option_no,
            tipResId = SybeZaStringIds.sybeza_family_info_marital_contract_no_tip
        ),
        HAVE_CONTRACT(
            titleResId = SybeZaStringIds.sybeza_family_info_marital_contract_option_have,
            tipResId = SybeZaStringIds.sybeza_family_info_marital_contract_have_tip
        )
    }

    /**
     * Keeps an optional error message resource next to the selection it refers to; when both are
     * null, the status is unselected and shows no error.
     */
    data class MaritalStatusValue(
        val value: MaritalStatus? = null,
        @StringRes val errorResId: Int? = null
    )
    @Parcelize
    enum class MaritalStatus(
        @StringRes val titleResId: Int
    ): Parcelable {
        MARRIED(
            titleResId = SybeZaStringIds.sybeza_family_info_marital_status_married
        ),
        SINGLE(
            titleResId = SybeZaStringIds.sybeza_family_info_marital_status_single
        ),
        DIVORCED(
            titleResId = SybeZaStringIds.sybeza_family_info_marital_status_divorced
        )
    }
}
