/*
 * Declares a contract with no members, so implementations need nothing.
 */
package ru.telvoro.sso.domain.interactor

interface AutoAuthCredentialsInteractor {

}
