package ru.telvoro.authsettings.domain.repo

/**
 * Declares no members, so implementations share only the type itself.
 */
interface ChangeCredentialsRepository
