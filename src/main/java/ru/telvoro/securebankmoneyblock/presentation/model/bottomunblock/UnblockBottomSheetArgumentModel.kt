/*
 * Parcelable sheet argument recording which screen opened the unblock flow.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnblockBottomSheetArgumentModel(
    val entryPoint: EntryPoint = EntryPoint.OTHER
) : Parcelable {

    /**
     * OTHER is used whenever no entry point is passed.
     */
    enum class EntryPoint {
        MONEY_BLOCK_SCREEN,
        OTHER
    }
}
