/*
 * Hosts a flow whose router, analytics handler and argument store all come from
 * AccountCloseComponentHolder.INSTANCE.sydeTiaComponent. On first creation it logs an analytics
 * event, copies two intent extras into the store and opens the root screen through the router.
 * onVisible binds the router to the activity, and the component is dropped when the activity
 * finishes.
 */
package ru.telvoro.sydetia.presentation.ui.activity

import accountclose.AccountCloseComponentHolder
import accountclose.ContainerIds
import accountclose.LayoutIds
import android.os.Build
import android.os.Bundle
import util.LazyFactory
import app.activity.EdgeToEdgeHelper
import app.intents.IntentExtras
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class SydeTiaActivity : CoreActivity(
    layoutResId = LayoutIds.sydetia_act
), NavigationHandler {

    private val router by LazyFactory.create { AccountCloseComponentHolder.INSTANCE.sydeTiaComponent.getRouter() }

    private val analyticsEventHandler by LazyFactory.create { AccountCloseComponentHolder.INSTANCE.sydeTiaComponent.analyticsEventHandler }

    /**
     * Unlike the two delegated properties above, this is read when the activity is constructed,
     * before onCreate runs.
     */
    private val argsStore =
        AccountCloseComponentHolder.INSTANCE.sydeTiaComponent.navigationComponent

    override fun onVisible() {
        (router as Router).bindActivity(this)
    }

    override fun fragmentContainerId(): Int? {
        return ContainerIds.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.init(this)
        super.onCreate(savedInstanceState)

        // isNavigationBarContrastEnforced exists from API 29; false stops the system adding a
        // contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        // Skipped when restoring saved state, so tracking and root navigation happen once; a
        // missing extra makes requireNotNull throw IllegalArgumentException.
        if (savedInstanceState == null) {
            (analyticsEventHandler as SydeTiaAnalyticsEventHandler)
                .trackCloseAccountClick()

            argsStore.setAccount(requireNotNull(
                IntentExtras.getParcelableExtraCompat(intent, "ARG_ACCOUNT", Account::class.java)
            ))

            argsStore.setValidateEntity(requireNotNull(
                IntentExtras.getParcelableExtraCompat(intent, "ARG_VALIDATE_ENTITY", ValidateAccountEntity::class.java)
            ))

            (router as Router)
                .navigateToRoot()
        }
    }

    override fun onDestroy() {
        // A configuration-change recreation keeps the component and its stored arguments.
        if (isFinishing) {
            //Очищаем зависимости
            AccountCloseComponentHolder.INSTANCE.sydeTiaComponent = null
        }

        super.onDestroy()
    }
}
