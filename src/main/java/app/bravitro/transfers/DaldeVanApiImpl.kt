/*
 * Implements DaldeVanApi: open() builds an explicit Intent for DaldeVanActivity from the stored
 * Context and passes it, together with the GlobalNavigator, to NavigationHelper.startActivity.
 */
package app.bravitro.transfers

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.daldevan.DaldeVanApi
import ru.telvoro.daldevan.presentation.ui.activity.DaldeVanActivity

internal class DaldeVanApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : DaldeVanApi {
    override fun open() {
        NavigationHelper.startActivity(
            navigator,
            Intent(context, DaldeVanActivity::class.java)
        )
    }
}
