/*
 * Empty internal repository interface with no members for deactivation data.
 */
package ru.telvoro.carddeliverytracking.domain.repo

internal interface DeactivationRepository {

}
