package ru.telvoro.valvorio.domain.interactor

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
/**
 * Use case for checking resume availability
 */
interface CheckResumeUseCase {
    /**
     * Check if resume is available for the specified template and OTP session
     */

    suspend fun checkResume(templateId: String, otpSessionId: String): ResumeCheckResult

}
