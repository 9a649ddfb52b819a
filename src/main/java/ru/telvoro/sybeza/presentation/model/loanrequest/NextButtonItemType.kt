/*
 * Models a closed set of next-step button items for a DelegateAdapter list. Each variant stands
 * for one action and carries the string resource id of its title, and the co-borrower and spouse
 * variants also carry the id of the person the action targets.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.StringRes
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Being sealed, this lets a when over these items be exhaustive. Subclasses override titleResId so
 * that it sits in their data class constructor and takes part in equals, hashCode and copy.
 */
sealed class NextButtonItemType(
    @StringRes open val titleResId: Int
) : DelegateAdapter.ItemType {
    data class AddSpouseButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class FillDocumentsButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class FillPersonalDataButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class FillMilaRelButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class FillBorrowerWorkInfoButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class FillBorrowerFamilyInfoButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    data class SendToBankButton(@StringRes override val titleResId: Int) : NextButtonItemType(titleResId)
    /**
     * Two instances are equal only when both the co-borrower id and the title match, so buttons
     * for different co-borrowers stay distinct.
     */
    data class FillCoBorrowerPersonalDataButton(
        val unfilledCoBorrowerId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
    data class FillCoBorrowerDocumentsButton(
        val unfilledCoBorrowerId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
    data class FillCoBorrowerWorkInfoButton(
        val unfilledCoBorrowerId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
    data class FillSpousePersonalDataButton(
        val spouseId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
    data class FillSpouseWorkInfoButton(
        val spouseId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
    data class FillSpouseDocumentsButton(
        val spouseId: String,
        @StringRes override val titleResId: Int
    ) : NextButtonItemType(titleResId)
}
