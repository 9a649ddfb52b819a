/*
 * Exposes the self-employed feature as SelfEmployedApi: launch builds an explicit intent for
 * SelfEmployedActivity from the held context and starts it through the global navigator.
 */
package selfemployed.resources

import android.content.Context
import android.content.Intent
import navigation.startActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.selfemployed.SelfEmployedApi
import ru.telvoro.selfemployed.presentation.ui.activity.SelfEmployedActivity

internal class SelfEmployedApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : SelfEmployedApi {

    override fun launch() {
        val intent = Intent(context, SelfEmployedActivity::class.java)
        startActivity(navigator, intent)
    }
}
