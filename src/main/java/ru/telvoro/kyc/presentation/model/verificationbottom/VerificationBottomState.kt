/*
 * Wraps the verification bottom model as the view state, marked immutable for Compose.
 */
package ru.telvoro.kyc.presentation.model.verificationbottom

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class VerificationBottomState(
    val model: VerificationBottomModel,
) : CoreViewState
