/*
 * Parcelable loan-loading input: a one-click flag, nullable lpc and gpc strings, and a required
 * entry point.
 */
package ru.telvoro.refin.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefinLoadLoansModel(
    val isOneClick: Boolean,
    val lpc: String?,
    val gpc: String?,
    val entryPoint: String
) : Parcelable
