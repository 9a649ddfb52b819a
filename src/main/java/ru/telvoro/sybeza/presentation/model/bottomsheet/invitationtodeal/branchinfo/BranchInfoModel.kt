/*
 * Parcelable pair of a branch name and its address, both plain strings, held by BranchInfoState.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchInfoModel(
    val name: String,
    val address: String,
) : Parcelable
