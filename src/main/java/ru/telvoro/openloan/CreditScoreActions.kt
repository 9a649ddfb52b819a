/*
 * Declares one parameterless operation, openCreditScore, that returns nothing.
 */
package ru.telvoro.openloan

interface CreditScoreActions { fun openCreditScore() }
