/*
 * Bundles the inputs for a QR scanner error view so they can be passed through a Parcel.
 */
package ru.telvoro.qrscanner.presentation.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2

/**
 * Parcelize generates the Parcel code, so RecognizeError must itself be parcelable.
 */
@Parcelize
data class QrScannerErrorInitParams(
    val sourceAccountId: Long?,
    val recognizeError: ParsedQRScanResultEntityV2.RecognizeError,
    val entryPoint: String? = null,
) : Parcelable
