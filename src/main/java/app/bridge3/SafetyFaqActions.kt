/*
 * Renders TalmeVel content as the FAQ, passing the caller's modifier and a TordeFenFaq entry point
 * tagged safety_page.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.tordefen.TalmeVelActions

class SafetyFaqActions : TalmeVelActions {
    @Composable
    override fun renderFaq(modifier: Modifier) {
        AppDependencies12.getTalmeVelApi().Content(
            modifier,
            TalmeVelEntryPoint.TordeFenFaq(
                entryPoint = "safety_page",
            ),
        )
    }
}
