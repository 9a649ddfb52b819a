/*
 * Carries an id and a signed flag, false unless given, so JSON may omit it.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StrategyInformationOperation(
    val id: String,
    val signed: Boolean = false
) : Parcelable
