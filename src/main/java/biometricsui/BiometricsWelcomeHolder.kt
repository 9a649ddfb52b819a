package biometricsui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.screens8.ComposeScreenLambda

/**
 * Content of the biometrics welcome fragment: ComposeScreenLambda 0, which builds the
 * BiometricsWelcomeViewModel and shows BiometricsWelcomeScreen.
 */
object BiometricsWelcomeHolder {
    val buildContent: @Composable (Bundle?) -> Unit = { arguments ->
        ComposeScreenLambda(0).invoke(arguments ?: Bundle(), currentComposer, 0)
    }
}
