/*
 * Marker interface with no members, and no getter in LegacyDependencies returns it.
 */
package ru.telvoro.rmobile

interface LoanDetailsActions
