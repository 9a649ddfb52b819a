/*
 * Marker subtype of AuthInformationRepository with no extra members, letting an internal
 * implementation be requested on its own.
 */
package ru.telvoro.sso.domain.repo.v2.internal

import ru.telvoro.sso.domain.repo.v2.AuthInformationRepository

interface InternalAuthInformationRepository : AuthInformationRepository
