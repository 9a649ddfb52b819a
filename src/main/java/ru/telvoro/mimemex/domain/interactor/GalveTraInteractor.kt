/*
 * Declares an interface with no members, so it requires nothing of implementers.
 */
package ru.telvoro.mimemex.domain.interactor

interface GalveTraInteractor
