/*
 * Declares one parameterless operation, sybeZa, that returns nothing.
 */
package ru.telvoro.openloan

interface MortgageActions { fun sybeZa() }
