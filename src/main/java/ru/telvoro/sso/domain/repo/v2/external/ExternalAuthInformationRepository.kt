/*
 * Marker subtype of AuthInformationRepository with no extra members, letting an external
 * implementation be requested on its own.
 */
package ru.telvoro.sso.domain.repo.v2.external

import ru.telvoro.sso.domain.repo.v2.AuthInformationRepository

interface ExternalAuthInformationRepository : AuthInformationRepository
