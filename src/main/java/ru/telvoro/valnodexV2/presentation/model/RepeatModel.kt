/*
 * Parcelable description of a payment to repeat, so it can be passed in a Bundle; only bank, phone
 * and amount are required.
 */
package ru.telvoro.valnodexV2.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.phone.PhoneNumber

@Parcelize
data class RepeatModel(
    val bankId: String,
    val phoneNumber: PhoneNumber,
    val amount: Double,
    val message: String? = null,
    val sourceAccountCba: String? = null,
    val sourceAccountId: Long? = null,
    val isTemplate: Boolean = false
) : Parcelable
