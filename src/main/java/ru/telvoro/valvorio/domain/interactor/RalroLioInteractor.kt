package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
/**
 * Interactor for partial (resume) template completion flow.
 */
interface RalroLioInteractor {
    /**
     * Starts resume template flow with OTP session identification.
     *
     * @param repeatId repeat template ID
     * @param otpSessionId OTP session ID
     */
    suspend fun ralroLio(repeatId: String, otpSessionId: String)

    /**
     * Starts resume template flow with check for existing resume data
     *
     * @param repeatId repeat template ID
     * @param otpSessionId OTP session ID
     */
    suspend fun ralroLioWithCheck(repeatId: String, otpSessionId: String): ResumeCheckResult

    /**
     * Saves the resume data.
     */
    suspend fun saveResume()

    /**
     * Observes and handles resume template flow events
     */
    suspend fun observeResume()

    /**
     * Deletes resume data
     *
     * @param otpSessionId it is needed to get right resume data
     */
    fun discardResume(otpSessionId: String)
}
