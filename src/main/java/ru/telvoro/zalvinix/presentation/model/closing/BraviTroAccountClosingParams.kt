/*
 * Input flag for the closing flow, serializable by kotlinx.serialization and java.io.Serializable
 * alike.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroAccountClosingParams(
    val isNeedAccountBlocking: Boolean
) : java.io.Serializable
