package dalrarel.compose

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import theme.ColorTokens
import topbar.BackTopBar

/**
 * Экран со стрелкой назад в тулбаре.
 * @param description текст тулбара.
 * @param onBackClick ивент нажатия стрелки назад.
 */
@Composable
fun showBackTopBar(description: String, onBackClick: () -> Unit) {
    // The card only supplies the background colour behind the bar. Back presses are handled by
    // onBackClick.
    ContainerCard(
        containerColor = ColorTokens.backgroundColor(),
        content = { BackTopBar(description, onBackClick) },
    )
}
