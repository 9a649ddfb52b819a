/*
 * Compose fragment for the goal success screen that clears translucent status when it is created.
 */
package ru.telvoro.pririnix.presentation.ui.fragment

import android.os.Bundle
import android.view.WindowManager
import config.constants.ConstantsHolder
import ru.telvoro.core.view.ComposeFragment

class GoalSuccessFragment: ComposeFragment(ConstantsHolder.CONTENT) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag belongs to the activity's window, so clearing it affects every screen that
        // activity shows.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
