/*
 * Hosts the appeals screens in an edge-to-edge activity and places their fragments in the
 * container id it returns. Navigation goes through a Router that is fetched lazily from
 * featureHolder and is handed this activity on each onVisible.
 */
package ru.telvoro.appeals.presentation.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.appeals.AppealsLayoutIds
import app.appeals.ContainerIds
import app.core.di.featureHolder
import ru.telvoro.appeals.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class AppealsActivity : CoreActivity(AppealsLayoutIds.appeals_act), NavigationHandler {
    private val router: Router by lazy { featureHolder<Router>() }

    override fun fragmentContainerId(): Int? = ContainerIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Opens the list only on a fresh start, because on recreation the fragment manager
        // restores the screens it already had.
        if(savedInstanceState == null) {
            router.openAppealsList()
        }
    }

    override fun onVisible() {
        router.attachActivity(this)
    }
}
