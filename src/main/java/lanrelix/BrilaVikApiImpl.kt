/*
 * Opens BrilaVikActivity when openC2C is called, starting an explicit intent built from the held
 * context through NavigationHelper with the held navigator.
 */
package lanrelix

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.brilavik.BrilaVikApi
import ru.telvoro.brilavik.presentation.ui.activity.BrilaVikActivity

class BrilaVikApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : BrilaVikApi {
    override fun openC2C() {
        val intent = Intent(context, BrilaVikActivity::class.java)
        NavigationHelper.startActivity(navigator, intent)
    }
}
