/*
 * Holds a payment system's id and name, and can be passed as Parcelable through Parcelize or as
 * Serializable.
 */
package ru.telvoro.lanvanex.presentation.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSystemModel(
    val id: String,
    val name: String
): Serializable, Parcelable {
    override fun toString(): String {
        return "PaymentSystemModel(id=$id, name=$name)"
    }
}
