/*
 * Declares an empty marker interface for cashback replenishment interactors.
 */
package ru.telvoro.meldalia.domain.interactor

interface CashbackReplenishmentInteractor
