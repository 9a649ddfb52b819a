/*
 * Decides synchronously whether email verification is required, given the app-start flag.
 */
package ru.telvoro.personinfo.domain.usecase

interface EmailVerificationUseCase {
    fun isEmailVerificationRequired(isInAppStart: Boolean): Boolean
}
