/*
 * Parcelable arguments for an error screen: an optional model and header, plus a required payment
 * status.
 */
package ru.telvoro.bravanix.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.model.payment.PaymentStatus2

import ru.telvoro.businessmodel.bravanix.BravaNixModel

@Parcelize
data class ErrorScreenParams(
    val bravaNixModel: BravaNixModel?,
    val errorHeader: String?,
    val type: PaymentStatus2
) : Parcelable
