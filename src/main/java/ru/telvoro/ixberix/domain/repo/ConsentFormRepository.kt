/*
 * Declares one suspending operation that submits a Boolean consent and returns a Boolean.
 */
package ru.telvoro.ixberix.domain.repo

interface ConsentFormRepository {

    suspend fun submitConsent(consent: Boolean): Boolean
}
