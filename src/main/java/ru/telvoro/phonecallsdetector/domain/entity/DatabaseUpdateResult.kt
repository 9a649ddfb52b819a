/*
 * Closed set of three singleton outcomes, so a when over them needs no else branch.
 */
package ru.telvoro.phonecallsdetector.domain.entity

sealed class DatabaseUpdateResult {

    data object Failed : DatabaseUpdateResult()

    data object Canceled : DatabaseUpdateResult()

    data object Completed : DatabaseUpdateResult()
}
