/*
 * An internal, member-less interface whose visibility is limited to this module.
 */
package ru.telvoro.ixberix.domain.repo

internal interface SuccessfulConsentRepository
