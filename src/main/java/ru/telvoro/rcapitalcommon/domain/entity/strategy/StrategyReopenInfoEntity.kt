/*
 * Immutable holder of four strings, serializable with kotlinx.serialization and parcelable for
 * passing through Android Bundles.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StrategyReopenInfoEntity(
    val title: String,
    val description: String,
    val aldaVia: String,
    val close: String
): Parcelable
