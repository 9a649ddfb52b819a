/*
 * Lists the testable feature destinations as a serializable enum that code shrinking must keep.
 */
package ru.telvoro.dalvaro.presentation.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

object Route {

    @Serializable
    @Keep
    enum class TestFeatureType {
        REGISTRATION, C2G
    }
}
