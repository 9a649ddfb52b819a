/*
 * Nullable id and name pair, made Parcelable by the implementation Parcelize generates.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardLevelEntity(val id: String?,
                           val name: String?) : Parcelable
