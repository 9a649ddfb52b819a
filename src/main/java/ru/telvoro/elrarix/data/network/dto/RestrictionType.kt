/*
 * Restriction kinds. fromValue matches entry names exactly and falls back to UNKNOWN.
 */
package ru.telvoro.elrarix.data.network.dto

enum class RestrictionType {

    TEST,

    UNKNOWN;

    companion object {
        fun fromValue(value: String?) = entries.find { it.name == value } ?: UNKNOWN
    }
}
