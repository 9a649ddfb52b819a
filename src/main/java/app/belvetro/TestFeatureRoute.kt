/*
 * Serializable navigation route holding a test feature type; its serial name points to a class
 * path in another package.
 */
package app.belvetro

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.dalvaro.presentation.navigation.Route.TestFeatureType

@Serializable
@SerialName("ru.telvoro.dalvaro.presentation.navigation.Route.TestFeatureRoute")
data class TestFeatureRoute(
    val type: TestFeatureType
)
