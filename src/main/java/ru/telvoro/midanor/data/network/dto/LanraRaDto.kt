/*
 * Network data class carrying a single string field named sample.
 */
package ru.telvoro.midanor.data.network.dto

data class LanraRaDto(val sample: String)
