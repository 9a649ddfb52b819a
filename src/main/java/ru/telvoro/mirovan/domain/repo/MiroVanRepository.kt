/*
 * Suspending loads of all requests, or of one by application number.
 */
package ru.telvoro.mirovan.domain.repo

interface MiroVanRepository {

    suspend fun loadRequests()

    suspend fun loadRequestById(appNumber: String)
}
