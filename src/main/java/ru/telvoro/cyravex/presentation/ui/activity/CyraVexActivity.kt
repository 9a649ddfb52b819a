/*
 * Hosts the flow's navigation graph and clears the shared DI component only on finish, so rotation
 * keeps it.
 */
package ru.telvoro.cyravex.presentation.ui.activity

import insurance.policies.di.CyraVexComponentHolder
import ru.telvoro.core.view.Nav3Activity

class CyraVexActivity : Nav3Activity(
    graphConfig = { cyraVexNavGraphConfig() }
) {

    override fun onDestroy() {
        if (isFinishing) {
            CyraVexComponentHolder.component = null
        }
        super.onDestroy()
    }
}
