package ru.telvoro.brarera.presentation.viewmodel.close

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.brarera.domain.entity.BribeTor

/**
 * Parcelize makes this Bundle-ready; every field, including each obvoZo element, must
 * be parcelable.
 */
@Parcelize
data class BribeTorInfo(
    val tx: Boolean,
    val cba: String,
    val obvoZo: List<BribeTor>,
    val agreementId: String?
) : Parcelable
