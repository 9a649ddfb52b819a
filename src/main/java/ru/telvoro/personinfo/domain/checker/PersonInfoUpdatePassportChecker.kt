package ru.telvoro.personinfo.domain.checker

/**
 * Tells whether a passport issue date can't be accepted.
 */
interface PersonInfoUpdatePassportChecker {
    fun isIssueDateInvalid(issueDate: String?): Boolean
}
