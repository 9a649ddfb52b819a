/*
 * Declares an interactor interface with no members, so it requires nothing of implementers.
 */
package ru.telvoro.fennolia.domain.interactor

interface FennoLiaInteractor
