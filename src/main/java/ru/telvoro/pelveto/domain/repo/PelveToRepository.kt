package ru.telvoro.pelveto.domain.repo

interface PelveToRepository {
    /**
     * The result is typed Any?, so null is allowed and callers check the type before use.
     */
    suspend fun fetchPrivileges(): Any?
}
