/*
 * Host activity for the notification screens, backed by a component from FenraRexHolder. The
 * router is taken from that component, and the navigation handler is attached to the component's
 * router. A fresh launch must carry a "notificationId" extra, which is used to open that
 * notification. The cached component is dropped only when the activity is really finishing.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import evbevex.FenraRexHolder
import privilege.commission.PrivilegeStateLambda
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router

/**
 * Activity управления уведомлениями.
 */
class FenraRexActivity : ComposeActivity(PrivilegeStateLambda(20)) {

    private val router: Router = FenraRexHolder.getComponent().router

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // Gives the router its handler so later navigation calls such as openNotification can
        // reach the screen stack.
        FenraRexHolder.getComponent().router.setNavigationHandler(navigationHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Включение режима edge-to-edge
        applyEdgeToEdge(this)

        super.onCreate(savedInstanceState)

        // On recreation the notification was already opened before, so the extras are neither read
        // nor checked again.
        if (savedInstanceState != null) {
            return
        }

        // Missing extras or a missing key throws IllegalArgumentException, and a non-String value
        // throws ClassCastException. An empty string opens nothing but does not throw, because let
        // returns Unit.
        intent.extras?.get("notificationId")
            ?.let { notificationId ->
                notificationId as String
                if (notificationId.isNotEmpty()) {
                    // При наличии notificationId в extras открываем уведомление
                    router.openNotification(notificationId)
                }
            }
            ?: throw IllegalArgumentException("No value found by key: notificationId")
    }

    override fun onDestroy() {
        super.onDestroy()
        // During configuration changes the component survives; it is cleared only on a real exit,
        // so the next launch builds a new one.
        if (isFinishing)
            FenraRexHolder.cachedComponent = null
    }
}
