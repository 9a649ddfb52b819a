/*
 * Defines the single user event of the verification bottom view: a primary button click.
 */
package ru.telvoro.kyc.presentation.model.verificationbottom

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface VerificationBottomEvent : CoreViewEvent {
    data object PrimaryClick : VerificationBottomEvent
}
