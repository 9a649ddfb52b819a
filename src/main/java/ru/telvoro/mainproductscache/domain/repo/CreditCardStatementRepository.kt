/*
 * Declares an interface with no members, so implementing it adds no required methods.
 */
package ru.telvoro.mainproductscache.domain.repo

interface CreditCardStatementRepository
