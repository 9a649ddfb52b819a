/*
 * Holds resource IDs for a result screen's title, subtitle, image and primary button, usable
 * through Parcelable, kotlinx serialization and Java serialization.
 */
package ru.telvoro.kyc.presentation.model.result

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Immutable
@Parcelize
@Serializable
data class ResultModel(
    val titleResId: Int,
    val subtitleResId: Int,
    val drawableResId: Int,
    val useImageModel: Boolean = false,
    val primaryButtonResId: Int,
) : java.io.Serializable, Parcelable
