/*
 * Fragment whose entire content is the DisableAccountScreen composable.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.settings

import ru.telvoro.core.view.ComposeFragment

class DisableAccountFragment : ComposeFragment({
    DisableAccountScreen()
})
