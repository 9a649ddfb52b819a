/*
 * Parcelable wrapper for one availability flag with no default value.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractDissolveEntity(
    val available: Boolean,
) : Parcelable
