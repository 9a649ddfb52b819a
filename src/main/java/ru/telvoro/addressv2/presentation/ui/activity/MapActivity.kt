/*
 * Hosts a single ComposeFragment that opens the map screen at optional start coordinates taken
 * from the launching intent. onCreate reads the latitude and longitude extras, packs them with the
 * activity into a screen content object in a new argument bundle with an empty title, and
 * navigates to the fragment. The router is created on first use in onVisible, where it is bound to
 * this activity. onDestroy clears the shared component delegate, but only when the activity is
 * really finishing.
 */
package ru.telvoro.addressv2.presentation.ui.activity

import address.resources.ActivityLayoutIds
import address.resources.ContainerIds
import address.AddressComponentHolder
import android.os.Bundle
import app.bundle.BundleFactory
import app.activity.n_2
import app.util.ArgumentsHelper
import app.phone.ComposeScreenContent
import ru.telvoro.addressv2.presentation.navigation.Router
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint

/**
 * Активити, которая содержит единственный фрагмент - [ComposeFragment]
 */
class MapActivity : CoreActivity(ActivityLayoutIds.address_v2_container_activity), EntrancePoint {
    /**
     * Built lazily, so the instance first appears when onVisible binds it.
     */
    private val router: Router by lazy { DefaultRouter() }

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun fragmentContainerId(): Int? = ContainerIds.containerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        n_2.a(this, null, 3)

        super.onCreate(savedInstanceState)

        // `as? Double` gives null when the extra is absent or stored as another type, such as a
        // Float or String, and null is passed on as "no start point".
        val startLatitude = this.intent.extras?.get(START_LATITUDE) as? Double
        val startLongitude = this.intent.extras?.get(START_LONGITUDE) as? Double

        val fragmentArguments = BundleFactory.create()
        ArgumentsHelper.putContent(
            fragmentArguments,
            ComposeScreenContent(
                context = this,
                startLatitude = startLatitude,
                startLongitude = startLongitude,
            ),
        )
        ArgumentsHelper.putTitle(fragmentArguments, "")
        val fragment = ComposeFragment()
        fragment.arguments = fragmentArguments
        navigateToFragment(fragment, false, false)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated, for example on rotation, so the
        // delegate survives recreation and is dropped only on a real exit.
        if (isFinishing) {
            // При уничтожении компонента сообщаем об этом
            // Чтобы избежать утечек контекста активити
            AddressComponentHolder.addressV2ComponentDelegate = null
        }
        super.onDestroy()
    }

    private companion object {
        /**
         * Ключ extra с начальной широтой
         */
        const val START_LATITUDE = "start_latitude"

        /**
         * Ключ extra с начальной долготой
         */
        const val START_LONGITUDE = "start_longitude"
    }
}
