package ru.telvoro.sso.presentation.ui.fragment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import ru.telvoro.core.view.ComposeFragment

class SilentAuthFragment : ComposeFragment({
    SilentAuthContent(modifier = Modifier.fillMaxSize())
}) {

    companion object {
        /**
         * A single value of 0, shared by every instance.
         */
        internal val stateFlag = 0
    }

}
