/*
 * Pairs a pattern string with a value string in one immutable data class.
 */
package ru.telvoro.renvinor.presentation.model

data class InputHelper(val pattern: String, val value: String)
