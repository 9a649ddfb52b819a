/*
 * Declares an empty interface; implementing it requires no members.
 */
package ru.telvoro.accountdetailsv2.domain.interactor

interface GalroDexPromoInteractor
