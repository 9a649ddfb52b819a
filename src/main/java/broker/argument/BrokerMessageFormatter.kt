/*
 * Formats a broker message into styled text in which each variable argument carries a
 * BrokerLinkSpan, and handles the link clicks those spans pass back. formatMessage binds the
 * accent colour and the caller's context into the span factory, and onLinkClicked runs the
 * launcher with the global navigator.
 */
package broker.argument

import android.content.ActivityNotFoundException
import android.content.Context
import formatting.formatBrokerMessage
import app.resources8.ViennaColorIds
import ru.telvoro.oblatia.BrokerAppErrorLogActions
import ru.telvoro.businessmodel.broker.Argument
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.core.infrastructure.applicationlauncher.ApplicationLauncher
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class BrokerMessageFormatter internal constructor(
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    private val applicationLauncher: ApplicationLauncher,
    private val globalNavigator: GlobalNavigator
) {

    fun formatMessage(
        brokerMessage: BrokerMessage,
        context: Context,
    ): CharSequence {
        // Every argument span in one message shares this one accent colour resource.
        val colorRes = ViennaColorIds.vienna_text_and_icons_accent
        return brokerMessage.formatBrokerMessage(
            stringFactory = SpannableStringFactory,
            spanFactory = { argument: Argument -> BrokerLinkSpan(this, argument, context, colorRes) },
        )
    }

    /**
     * Opens a link argument through the application launcher. No app for it is logged, not thrown.
     */
    fun onLinkClicked(context: Context, link: String) {
        try {
            applicationLauncher.launch(link, globalNavigator)
        } catch (exception: ActivityNotFoundException) {
            brokerAppErrorLogActions.logActivityNotFound(exception)
        }
    }
}
