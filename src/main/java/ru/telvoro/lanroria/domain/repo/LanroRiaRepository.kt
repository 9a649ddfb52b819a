/*
 * Declares the suspend operations for landing pages, full forms, the client profile, OTP sending
 * and account requests. Every method returns Any?, so callers must check or cast the result type
 * themselves.
 */
package ru.telvoro.lanroria.domain.repo

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.entity.LandingEntity

interface LanroRiaRepository {
    suspend fun fetchLandingPage(): Any?
    suspend fun fetchFullForm(): Any?
    suspend fun fetchApplicationStatus(): Any?
    suspend fun saveLanding(landing: LandingEntity): Any?
    suspend fun getLandingById(landingId: String): Any?
    suspend fun fetchClientProfile(): Any?
    suspend fun loadFormByToken(token: String): Any?
    suspend fun saveFullForm(form: FullFormEntity): Any?
    suspend fun sendOtp(phone: String): Any?
    suspend fun fetchAccountRequest(): Any?
    suspend fun submitFullForm(form: FullFormEntity): Any?
}
