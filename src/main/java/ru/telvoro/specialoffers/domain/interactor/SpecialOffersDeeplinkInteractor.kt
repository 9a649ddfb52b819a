/*
 * Declares a deeplink interactor interface for special offers with no members.
 */
package ru.telvoro.specialoffers.domain.interactor

interface SpecialOffersDeeplinkInteractor
