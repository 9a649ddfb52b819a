/*
 * Opens QuasaTiaActivity for replenishment: it builds an explicit Intent from the held context and
 * passes it to the global navigator through NavigationHelper.
 */
package app.telnelin

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.quasatia.QuasaTiaApi
import ru.telvoro.quasatia.presentation.ui.activity.QuasaTiaActivity

class QuasaTiaNavigator(
    private val context: Context,
    private val navigator: GlobalNavigator
) : QuasaTiaApi {

    override fun openReplenishment() {
        val intent = Intent(context, QuasaTiaActivity::class.java)
        NavigationHelper.navigateTo(navigator, intent)
    }
}
