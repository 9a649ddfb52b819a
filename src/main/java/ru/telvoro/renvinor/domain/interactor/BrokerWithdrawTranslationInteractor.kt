/*
 * Declares an interactor contract with no members, so implementers override nothing.
 */
package ru.telvoro.renvinor.domain.interactor

interface BrokerWithdrawTranslationInteractor {

}
