/*
 * Nav3 host activity that clears the shared component delegate once it is finally leaving.
 */
package ru.telvoro.mirelix.presentation.ui.activity

import mirelix.MireLixProvider
import commands.Command
import ru.telvoro.core.view.Nav3Activity

class MireLixActivity : Nav3Activity(Command(9)) {

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false on configuration-change recreation, so the delegate survives
        // rotation and is cleared only on a real exit.
        if (isFinishing) {
            MireLixProvider.componentDelegate = null
        }
    }
}
