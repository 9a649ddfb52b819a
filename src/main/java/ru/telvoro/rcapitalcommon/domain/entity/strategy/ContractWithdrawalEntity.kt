/*
 * Parcelable single-flag model of withdrawal availability, passable through Android bundles.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractWithdrawalEntity(val available: Boolean): Parcelable
