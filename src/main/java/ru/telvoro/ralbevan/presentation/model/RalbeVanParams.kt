/*
 * Parcelable arguments: a required account id, with the entry point defaulting to "other" and the
 * action to NONE.
 */
package ru.telvoro.ralbevan.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction

@Parcelize
class RalbeVanParams(
    val accountId: Long,
    val entryPoint: String = "other",
    val action: OnLoadAccountDetailsAction = OnLoadAccountDetailsAction.NONE,
) : Parcelable
