/*
 * Repository contract for the domain layer; it declares no members.
 */
package ru.telvoro.automatictemplatepaymentmobile.domain.repo

interface DorriLorMobileRepository {
}
