/*
 * Hosts the authentication Compose navigation graph as the module's entrance point. On every start
 * it restarts the flow if the session holder has no current session, and it clears the shared
 * scope component once the activity is finishing.
 */
package ru.telvoro.authentication.presentation.ui.activity

import authentication.AuthenticationComponentHolder
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.core.view.EntrancePoint

/**
 * Точка входа в модуль аутентификации.
 */
class AuthenticationActivity : ComposeActivity({ AuthenticationNavHost() }), EntrancePoint {
    override fun onStart() {
        super.onStart()
        val authenticationComponent = AuthenticationComponentHolder.INSTANCE.getAuthenticationScopeComponent()
        if (authenticationComponent.sessionHolder().currentSession() == null) {
            authenticationComponent.flowLauncher().restartFlow()
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Clearing only when finishing keeps the component alive across configuration-change
            // recreation, where isFinishing is false.
            AuthenticationComponentHolder.scopeComponent = null
        }
        super.onDestroy()
    }
}
