/*
 * Presentation data class carrying a single string field named sample.
 */
package ru.telvoro.midanor.presentation.model

data class LanraRaModel(val sample: String)
