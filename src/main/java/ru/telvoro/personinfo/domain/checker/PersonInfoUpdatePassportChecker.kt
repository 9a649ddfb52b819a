package ru.telvoro.personinfo.domain.checker

/**
 * Declares no members, so implementing it requires no methods and adds no behavior.
 */
interface PersonInfoUpdatePassportChecker
