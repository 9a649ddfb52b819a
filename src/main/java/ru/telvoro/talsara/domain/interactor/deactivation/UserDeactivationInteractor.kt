/*
 * Declares UserDeactivationInteractor, an interface with no members yet.
 */
package ru.telvoro.talsara.domain.interactor.deactivation

interface UserDeactivationInteractor
