/*
 * Parcelable argument carrying an entry point, which defaults to OTHER when none is given.
 */
package ru.telvoro.personinfo.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerificationArgumentModel(
    val entryPoint: EntryPoint = EntryPoint.OTHER
) : Parcelable {

    enum class EntryPoint {
        KYC_DEEPLINK,
        OTHER
    }
}
