/*
 * Renders a tariff point's details as a ContainerCard in the paletteB and paletteF color tokens,
 * holding only the title text, after calling NavigationBarScrimEffect with false.
 */
package valvinex.ui

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel
import systembar.ui.NavigationBarScrimEffect

@Composable
internal fun tariffPointDetails(state: ValviNexIntroModel.TariffPoint.Details) {
    NavigationBarScrimEffect(false)
    ContainerCard(
        containerColor = ColorTokens.paletteB,
        contentColor = ColorTokens.paletteF,
    ) {
        androidx.compose.material3.Text(
            text = state.title,
        )
    }
}
