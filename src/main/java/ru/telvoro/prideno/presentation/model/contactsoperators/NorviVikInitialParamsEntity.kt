/*
 * Parcelable initial parameters whose defaults describe a non-template case with no account or
 * provider ids.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NorviVikInitialParamsEntity(
    val isFromTemplate: Boolean = false,
    val sourceAccountId: Long? = null,
    val templateProviderId: Int? = null
) : Parcelable
