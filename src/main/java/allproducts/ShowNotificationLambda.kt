/*
 * Posts the given message as a ShowNotification command on the main view model's command channel.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.main.MainScreenCommand

internal class ShowNotificationLambda(private val viewModel: MainViewModel) : (String) -> Unit {

    override fun invoke(message: String) {
        viewModel.commands.post(MainScreenCommand.ShowNotification(message))
    }
}
