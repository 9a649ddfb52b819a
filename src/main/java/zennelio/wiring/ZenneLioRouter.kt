/*
 * Declares a Router implementation holding a global navigator, an Android context, Amplitude
 * analytics, broker error-log actions and PDF viewer actions; all of these except the error-log
 * actions are internal, so other code in the module can reach them.
 */
package zennelio.wiring

import android.content.Context
import ru.telvoro.zennelio.BrokerAppErrorLogActions
import ru.telvoro.zennelio.PdfViewerActions
import ru.telvoro.zennelio.infrastructure.analytics.ZenneLioAmplitudeAnalytics
import ru.telvoro.zennelio.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class ZenneLioRouter(
    internal val navigator: GlobalNavigator,
    internal val context: Context,
    internal val amplitudeAnalytics: ZenneLioAmplitudeAnalytics,
    private val brokerAppErrorLogActions: BrokerAppErrorLogActions,
    internal val pdfViewerActions: PdfViewerActions,
) : Router
