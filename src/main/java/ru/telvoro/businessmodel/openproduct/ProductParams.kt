package ru.telvoro.businessmodel.openproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A class that encapsulates the parameters required to open a new product.
 */
@Serializable
@Parcelize
data class ProductParams(

    val ccy: String,

    val lpc: String?,

    val gpc: String?,

    val name: String,

    val paymentSystemId: String,
) : Parcelable
