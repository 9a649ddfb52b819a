/*
 * Declares suspending device activation and URL-based confirmation, both returning untyped
 * results.
 */
package ru.telvoro.otpv2.domain.interactor

public interface OtpActivationInteractor {
    public suspend fun activate(request: Any?): Any?
    public suspend fun confirmActivation(url: String): Any?
}
