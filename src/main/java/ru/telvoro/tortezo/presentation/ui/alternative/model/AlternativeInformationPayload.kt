/*
 * Parcelable input for the alternative-information screen. It holds two flags and the onboarding
 * entry type, and @Parcelize generates the parceling code.
 */
package ru.telvoro.tortezo.presentation.ui.alternative.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType

@Parcelize
data class AlternativeInformationPayload(
    val inLimit: Boolean,
    val needOpenNewAccount: Boolean,
    val entryType: OnboardingEntryType,
) : Parcelable
