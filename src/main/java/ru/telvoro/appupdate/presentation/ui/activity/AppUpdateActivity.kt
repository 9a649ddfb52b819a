/*
 * Hosts the update screen. It reads the AppUpdateEntity passed in the intent under
 * "APP_UPDATE_DATA_ARG" and passes it under the same key to a new AppUpdateFragment. It gets the
 * Router and storage from AppUpdateComponentHolder in onInitState. When the activity becomes
 * visible, it asks the router to close the update screen. On destroy, it clears the in-progress
 * flag in storage.
 */
package ru.telvoro.appupdate.presentation.ui.activity

import android.os.Build
import android.os.Bundle

import app.appupdate.AppUpdateComponentHolder
import appupdate.R

import app.bundle.withArguments

import java.io.Serializable

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.infrastructure.storage.AppUpdateInformationStorage
import ru.telvoro.appupdate.presentation.navigation.Router
import ru.telvoro.appupdate.presentation.ui.fragment.AppUpdateFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.core.view.EntrancePoint

import app.activity.EdgeToEdgeHelper

class AppUpdateActivity : CoreActivity(R.layout.appupdate_act), EntrancePoint {

    /**
     * Both fields are set in onInitState, so reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storage: AppUpdateInformationStorage
    lateinit var router: Router

    override fun fragmentContainerId(): Int = R.id.fmtContainer

    override fun onVisible() {
        router.closeUpdateScreen(activity = this@AppUpdateActivity)
    }

    override fun onInitState() {
        router = AppUpdateComponentHolder.INSTANCE.getAppUpdateComponent().router()
        storage = AppUpdateComponentHolder.INSTANCE.getAppUpdateComponent().informationStorage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would duplicate it.
        if (savedInstanceState == null) {
            // If the extra is missing, requireNotNull throws; if it holds some other Serializable
            // type, the cast throws ClassCastException.
            val data = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("APP_UPDATE_DATA_ARG", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("APP_UPDATE_DATA_ARG")
                }
            ) as AppUpdateEntity
            AppUpdateFragment().also { fragment ->
                fragment.withArguments { putSerializable("APP_UPDATE_DATA_ARG", data) }
                navigateToFragment(fragment, false, false)
            }
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, configuration changes included, so the flag is cleared even
        // when the screen is recreated.
        storage.setUpdateInProgress(inProgress = false)
        super.onDestroy()
    }
}
