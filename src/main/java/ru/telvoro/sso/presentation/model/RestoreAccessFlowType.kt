/*
 * Parcelable restore-access flow variants: UniquePhone carries no data, while NonUniquePhone
 * records in fromLogin whether it started from login.
 */
package ru.telvoro.sso.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

interface RestoreAccessFlowType : Parcelable {

    @StabilityInferred(parameters = 8)
    @Parcelize
    data object UniquePhone : RestoreAccessFlowType

    @StabilityInferred(parameters = 8)
    @Parcelize
    data class NonUniquePhone(val fromLogin: Boolean) : RestoreAccessFlowType
}
