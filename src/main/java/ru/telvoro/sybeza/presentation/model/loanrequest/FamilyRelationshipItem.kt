/*
 * Enumerates family relationships a borrower can have, each pairing a string resource for its
 * title with a flag that controls whether it appears in add-co-borrower lists; Parcelable lets
 * values travel in Android bundles.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import sybeza.resources.SybeZaStringIds

@Parcelize
enum class FamilyRelationshipItem(
    @StringRes val titleResId: Int,
    val showInAddCoBorrowerList: Boolean = true   //скрыть этот пункт в списках добавления созаемщиков
) : Parcelable {
    PARENT(SybeZaStringIds.sybeza_work_info_header_description_parent),
    CHILD(SybeZaStringIds.sybeza_work_info_header_description_child),
    SIBLING(SybeZaStringIds.sybeza_work_info_header_description_sibling),
    CIVIL_SPOUSE(SybeZaStringIds.sybeza_work_info_header_description_civil_spouse),
    /**
     * SPOUSE passes false, making it the only entry hidden from add-co-borrower lists; every other
     * entry takes the default true.
     */
    SPOUSE(SybeZaStringIds.sybeza_work_info_header_description_spouse, false)
}
