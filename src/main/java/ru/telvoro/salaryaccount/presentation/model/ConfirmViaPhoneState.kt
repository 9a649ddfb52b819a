/*
 * View state for phone confirmation: phone, optional additional codes, working hours, email flag.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class ConfirmViaPhoneState(
    val phone: String,
    val additionalCodes: String?,
    val workingHours: String,
    val hasEmail: Boolean,
) : CoreViewState
