/*
 * Wraps a bank identifier string so it can be passed in Android Parcels.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankId(val value: String) : Parcelable
