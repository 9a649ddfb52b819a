/*
 * Disclaimer state is States parameterized with a String payload.
 */
package ru.telvoro.lantato.presentation.model.disclaimer

typealias DisclaimerState = States<String>
