/*
 * Declares an interface with no members for the history list logic.
 */
package ru.telvoro.zennelio.domain.interactor

interface HistoryListInteractor
