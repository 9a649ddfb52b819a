/*
 * Parcelable holder of a nullable id and name, passable through Android Bundles.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSystemEntity(
    val id: String?,
    val name: String?
) : Parcelable
