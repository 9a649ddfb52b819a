/*
 * Immutable view state for current-account OTP details: default OTP detail entries plus card
 * names, both empty until filled.
 */
package ru.telvoro.accountclose.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.otp.OtpInformationDetail
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CurrentAccountOtpDetailsState(
    val defaultDetails: List<OtpInformationDetail> = emptyList(),
    val cardNames: List<String> = emptyList(),
) : CoreViewState
