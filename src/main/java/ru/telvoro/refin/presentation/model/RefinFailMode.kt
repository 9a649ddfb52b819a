/*
 * Two fail-screen modes that tell an error apart from a decline.
 */
package ru.telvoro.refin.presentation.model

enum class RefinFailMode {
    ERROR, DECLINE
}
