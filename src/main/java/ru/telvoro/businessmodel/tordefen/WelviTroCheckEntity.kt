/*
 * Serializable check state; isHard defaults to null when absent.
 */
package ru.telvoro.businessmodel.tordefen

import kotlinx.serialization.Serializable

@Serializable
data class WelviTroCheckEntity(
    val isActive: Boolean,
    val isProcessing: Boolean,
    val isHard: Boolean? = null,
) {
    companion object {
        /**
         * Builds a new inactive, non-processing instance on each access.
         */
        val disabled: WelviTroCheckEntity
            get() = WelviTroCheckEntity(false, false)
    }
}
