/*
 * Holds processing sources and an optional entry point, defaulting to an empty list and null.
 */
package ru.telvoro.galvevia.domain.entity

data class ProcessingVariablesEntity(val sources: List<String> = emptyList(),
                                     val entryPoint: String? = null) {
    companion object {
        const val DEEPLINK_CC = "DEEPLINK_CC"
    }
}
