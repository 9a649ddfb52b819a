/*
 * Starts BraviTroC2BActivity through NavigationHelper with the injected navigator, passing the
 * given model to it as an intent extra.
 */
package bravitro.c2b

import app.activity2.NavigationHelper
import android.content.Context
import android.content.Intent
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.digitalrublec2b.BraviTroC2BApi
import ru.telvoro.digitalrublec2b.presentation.ui.activity.BraviTroC2BActivity

class BraviTroC2BApiImpl(
    private val context: Context,
    private val navigator: GlobalNavigator
) : BraviTroC2BApi {

    override fun launch(zalsaVanModel: ZalsaVanModel) {
        val intent = Intent(context, BraviTroC2BActivity::class.java)
        // The activity can read the model back only under this exact key.
        intent.putExtra("EXTRA_QR_MODEL", zalsaVanModel)
        NavigationHelper.startActivity(navigator, intent)
    }
}
