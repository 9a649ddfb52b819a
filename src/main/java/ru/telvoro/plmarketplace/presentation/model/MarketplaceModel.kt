/*
 * Parcelable screen input pairing an entry point with an application id that may be null.
 */
package ru.telvoro.plmarketplace.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.PersonalLoanEntryPoint

@Parcelize
data class MarketplaceModel(
    val entryPoint: PersonalLoanEntryPoint,
    val applicationId: String?,
) : Parcelable
