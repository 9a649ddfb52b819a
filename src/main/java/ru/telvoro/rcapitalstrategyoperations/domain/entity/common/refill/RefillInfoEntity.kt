/*
 * Bundles refill operation data so it can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property type must also be serializable and parcelable; strategyInformationOperation may
 * be null.
 */
@Serializable
@Parcelize
data class RefillInfoEntity(
    val operationId: String,
    val productInfo: SignScreenEntity,
    val openInfo: SignScreenEntity,
    val strategyInformationOperation: StrategyInformationOperation?
): Parcelable
