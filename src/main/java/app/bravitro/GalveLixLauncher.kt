package app.bravitro

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.galvelix.GalveLixApi
import ru.telvoro.galvelix.presentation.ui.activity.GalveLixActivity

/**
 * Запуск экрана продажи цифрового рубля.
 * @property context Context.
 * @property navigator GlobalNavigator для старта Activity.
 */
class GalveLixLauncher(
    private val context: Context,
    private val navigator: GlobalNavigator
) : GalveLixApi {

    /** Запускает экран продажи цифрового рубля. */
    override fun startSelling() {
        // This is an explicit intent built from the injected context, so it targets the selling
        // activity directly.
        val intent = Intent(context, GalveLixActivity::class.java)

        // The start goes through NavigationHelper with the global navigator rather than through
        // the context.
        NavigationHelper.startActivity(navigator, intent)
    }
}
