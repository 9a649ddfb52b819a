/*
 * Domain data class carrying a single string field named sample.
 */
package ru.telvoro.midanor.domain.entity

data class LanraRaEntity(val sample: String)
