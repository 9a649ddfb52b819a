/*
 * Renders one of three screens for a navigation key through the application-wide screen renderer,
 * picking the content by the selector fixed at construction.
 */
package app.navigation.routes2

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import app.di.component
import phone.metadata.ScreenRenderer
import ru.telvoro.core.CoreApplication

internal class AccessViaEmailViewEventHandler(private val selector: Int) {

    @Composable
    operator fun invoke(key: NavKey) {
        val app = CoreApplication.instance.component.screenRenderer() as ScreenRenderer

        // Selector 0 gives balance description, 1 gift-to-buy, and any other value main-info
        // description content.
        app.render(key, when(this.selector) {
            0 -> ActionCallback.balanceDescriptionContent
            1 -> ActionCallback.giftToBuyContent
            else -> ActionCallback.mainInfoDescriptionContent
        })
    }

}
