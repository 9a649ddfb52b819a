/*
 * Carries the success screen's title and subtitle, serializable through kotlinx.serialization and
 * parcelable for Android Bundles.
 */
package ru.telvoro.cytelix.presentation.model.transactionconfirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionConfirmSuccessModel(
    val title: String,
    val subtitle: String,
): Parcelable
