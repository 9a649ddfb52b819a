package app.bralefen

import com.lormero.sdk.MobileSdk
import ru.telvoro.evmeria.EvmeRiaConfig
import ru.telvoro.evmeria.impl.EvmeRiaPrefs

/**
 * Holds the Group-IB configuration and prefs, together with the SDK instance
 * once it has been created.
 *
 * @property configsActions The Group-IB SDK configuration.
 * @property prefs          The [EvmeRiaPrefs] used by the SDK.
 */
class EvmeRiaSession(
    val configsActions: EvmeRiaConfig,
    val prefs: EvmeRiaPrefs,
) {
    /**
     * Stays null until the SDK instance is created, so every reader must handle its absence.
     */
    var sdk: MobileSdk? = null
}
