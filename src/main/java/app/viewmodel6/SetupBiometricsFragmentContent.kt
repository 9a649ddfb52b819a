/*
 * Draws the biometrics setup step inside viennaSurface, applying a bar colour effect first and
 * then BiometricsSetupScreen with the view model's biometricsEnabled value and its perform
 * callback.
 */
package app.viewmodel6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.codeword.ui.BiometricsSetupScreen
import connection.isDynamicColorsDynamicSystemContentAvailable
import ru.telvoro.sso.presentation.ui.fragment.SetupBiometricsFragment
import systembar.BarColorEffect
import theme.ColorTokens
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface

@Composable
internal fun SetupBiometricsFragmentContent(fragment: SetupBiometricsFragment) = viennaSurface {
    // Availability is checked on the fragment's context, and BarColorEffect receives the negated
    // result together with the token bar colour.
    val isDynamicColorsUnavailable = !fragment.requireContext().isDynamicColorsDynamicSystemContentAvailable()
    BarColorEffect(ColorTokens.barColor(), isDynamicColorsUnavailable)
    BiometricsSetupScreen(
        biometricsType = fragment.viewModel.biometricsEnabled,
        onEvent = remember(fragment.viewModel) { fragment.viewModel::perform },
    )
}
