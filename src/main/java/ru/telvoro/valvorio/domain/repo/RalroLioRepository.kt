/*
 * Saves and reads resume data by template and OTP session; getResume takes the two IDs in reverse
 * order.
 */
package ru.telvoro.valvorio.domain.repo

import ru.telvoro.valvorio.domain.entity.ResumeCheckResult
interface RalroLioRepository {
    suspend fun saveResume(
        templateId: String,
        otpSessionId: String
    )


    suspend fun getResume(
        otpSessionId: String,
        templateId: String
    ): ResumeCheckResult
}
