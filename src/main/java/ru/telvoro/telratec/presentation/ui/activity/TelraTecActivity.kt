/*
 * Hosts the deposit feature: chooses its first screen from the launch extras, hands itself to the
 * Router, and drops the feature component when it finishes. Fragments are placed in
 * R.id.container. The Router is read lazily from TelraTecComponentHolder, so it is resolved on
 * first use in onCreate or onVisible.
 */
package ru.telvoro.telratec.presentation.ui.activity

import android.os.Bundle
import app.resources.TelraTecComponentHolder
import app.capture.applyEdgeToEdge
import util.LazyFactory.unsafeLazy
import ru.telvoro.businessmodel.account.OpenRalbeVanParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.telratec.R
import ru.telvoro.telratec.presentation.navigation.Router
import ru.telvoro.telratec.presentation.navigation.RouterHandler

class TelraTecActivity :
    CoreActivity(R.layout.telratec_act),
    RouterHandler {

    override fun fragmentContainerId(): Int? = R.id.container

    private val router: Router by unsafeLazy {
        TelraTecComponentHolder.instance.component.router
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of anything the base class does there.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh launch; on recreation the restored screens are kept, so the
        // first screen is not requested twice.
        if (savedInstanceState == null) {
            // tariff_id wins if present; a value that is not a Long fails the cast with
            // ClassCastException.
            if (intent.hasExtra("tariff_id")) {
                router.telraTec(
                    (intent.extras?.get("tariff_id")
                        ?: throw IllegalArgumentException("No value found by key: tariff_id")) as Long
                )
            } else {
                // Without tariff_id, both saving_account_key and source_screen_key are required;
                // either missing throws IllegalArgumentException.
                val params: OpenRalbeVanParams =
                    (intent.extras?.get("saving_account_key")
                        ?: throw IllegalArgumentException("No value found by key: saving_account_key"))
                        as OpenRalbeVanParams
                val sourceScreen: String =
                    (intent.extras?.get("source_screen_key")
                        ?: throw IllegalArgumentException("No value found by key: source_screen_key"))
                        as String
                router.openRalbeVan(params, sourceScreen)
            }
        }
    }

    override fun onVisible() {
        router.attach(this)
    }

    /**
     * isFinishing is false during a configuration change, so the component survives rotation.
     */
    public override fun onDestroy() {
        // Releases the feature's component once the flow is finished
        if (isFinishing) TelraTecComponentHolder.instance.component = null
        super.onDestroy()
    }
}
