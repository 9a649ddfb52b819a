/*
 * Declares an interface with no members, so implementers gain no required methods.
 */
package ru.telvoro.garlavex.domain.interactor

interface AccrualsByInnInteractor
