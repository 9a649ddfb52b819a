/*
 * Groups the navigator, the Android context and the action handlers that dynamic screens use into
 * one holder, so they can be passed as a single value.
 */
package dynamicui.routes

import android.content.Context
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.soldetra.DeeplinkActions
import ru.telvoro.soldetra.PdfViewerActions
import ru.telvoro.soldetra.SuccessScreenV2Actions

class ScreenDependencies(
    val navigator: GlobalNavigator,
    val context: Context,
    val deeplinkActions: DeeplinkActions,
    val pdfViewerActions: PdfViewerActions,
    val successScreenV2Actions: SuccessScreenV2Actions
)
