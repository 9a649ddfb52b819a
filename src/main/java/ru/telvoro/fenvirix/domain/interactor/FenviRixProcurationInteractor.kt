/*
 * Empty interface with no members to implement, so it only names a type.
 */
package ru.telvoro.fenvirix.domain.interactor

interface FenviRixProcurationInteractor {

}
