/*
 * Parcelable holder of card parameters (level, currency, payment system, design and issue flags,
 * two product codes, name), so it can be passed through Android Bundles.
 */
package ru.telvoro.lanvanex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AcceptWalkInValsaRelData(
    @JvmField val cardLevel: Int,
    @JvmField val currency: String,
    @JvmField val isIndividualDesign: Boolean,
    @JvmField val isInstant: Boolean,
    @JvmField val paymentSystem: String,
    @JvmField val isVirtualAvailable: Boolean?,
    @JvmField val gpc: String,
    @JvmField val lpc: String,
    @JvmField val limit: Int? = null,
    @JvmField val name: String,
    @JvmField val feature: String? = null,
) : Parcelable
