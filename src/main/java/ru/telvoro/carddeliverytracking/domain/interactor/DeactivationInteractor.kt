/*
 * Empty internal interface with no members for deactivation logic.
 */
package ru.telvoro.carddeliverytracking.domain.interactor

internal interface DeactivationInteractor {

}
