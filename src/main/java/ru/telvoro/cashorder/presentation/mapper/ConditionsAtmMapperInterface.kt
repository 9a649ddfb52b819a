/*
 * Declares a mapper interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.cashorder.presentation.mapper

interface ConditionsAtmMapperInterface {



}
