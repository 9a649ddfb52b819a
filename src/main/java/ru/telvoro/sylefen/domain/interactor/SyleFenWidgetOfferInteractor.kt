/*
 * Declares an empty interface with no members for implementers to fulfil.
 */
package ru.telvoro.sylefen.domain.interactor

interface SyleFenWidgetOfferInteractor
