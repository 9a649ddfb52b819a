package ru.telvoro.valvorio.domain.interactor

/**
 * Use case for resuming templates
 */
interface RalroLioUseCase {
    /**
     * Start resuming a template with OTP session identification
     */
    suspend fun ralroLio(templateId: String, otpSessionId: String)

}
