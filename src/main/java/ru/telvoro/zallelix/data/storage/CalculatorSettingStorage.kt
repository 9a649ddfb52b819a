/*
 * Declares an internal storage interface that has no members, so implementations need provide
 * nothing.
 */
package ru.telvoro.zallelix.data.storage

internal interface CalculatorSettingStorage {
}
