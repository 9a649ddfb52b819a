/*
 * Holds the salary prediction code and the stored reference id.
 */
package ru.telvoro.core.model.client

data class SalaryReference(
    val prediction: String,
    val id: String
)
