/*
 * Parcelable payload pairing a URL with two type values; the nested bottom-sheet model, itself
 * Parcelable, is optional and defaults to null.
 */
package ru.telvoro.ixberix.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewPayloadModel(
    val url: String,
    val typeScreen: TypeOpeningIxberixWebView,
    val typeUpdatingPassportModel: TypeUpdatingPassportModel,
    val updatingPassportBottomSheetModel: UpdatingPassportBottomSheetModel? = null,
) : Parcelable
