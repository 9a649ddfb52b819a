/*
 * Declares suspending calls that load requisites and send phone or email requests; every result is
 * typed Any?, so callers must check or cast it.
 */
package ru.telvoro.digitalrublerequisites.domain.repo

import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailRequest
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneRequest

interface BraviTroRequisitesRepository {
    suspend fun loadRequisites(): Any?
    suspend fun sendPhoneRequest(request: BraviTroPhoneRequest): Any?
    suspend fun sendEmailRequest(request: BraviTroEmailRequest): Any?
}
