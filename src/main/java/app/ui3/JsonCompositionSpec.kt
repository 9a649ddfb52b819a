/*
 * Wraps a raw Lottie JSON string as a ViennaLottieCompositionSpec. As a data class it compares and
 * hashes by that string, and each read of composition creates a new JsonString spec.
 */
package app.ui3

import com.airbnb.lottie.compose.LottieCompositionSpec
import ru.telvoro.alrazo.compose.utils.ViennaLottieCompositionSpec

internal data class JsonCompositionSpec(
    private val json: String,
) : ViennaLottieCompositionSpec {

    override val composition: LottieCompositionSpec
        get() = LottieCompositionSpec.JsonString(json)

    override fun toString(): String = "JsonString(jsonString=$json)"
}
