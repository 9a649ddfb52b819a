/*
 * Bundles three values as a Parcelable so they can travel in an Android Bundle, which requires the
 * result entity to be parcelable too.
 */
package ru.telvoro.sollabex.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity

@Parcelize
data class BraviTroAgreementInitialParams(
    val customerTlsCertRegistrationNotification: String,
    val openAccountResult: OpenAccountResultEntity,
    val operationId: String,
) : Parcelable
