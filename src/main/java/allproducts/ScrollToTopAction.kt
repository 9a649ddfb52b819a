/*
 * Sends a scroll-to-top command through the main view model's command channel and ignores its Unit
 * argument.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.main.MainScreenCommand

internal class ScrollToTopAction(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(_arg: Unit) {
        viewModel.commands.send(MainScreenCommand.ScrollToTop)
    }
}
