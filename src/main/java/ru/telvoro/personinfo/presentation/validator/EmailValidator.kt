/*
 * Declares no members; implementing it needs no methods.
 */
package ru.telvoro.personinfo.presentation.validator

interface EmailValidator {
}
