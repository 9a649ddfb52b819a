/*
 * Makes RalroLioContent the whole UI of this fragment through ComposeFragment.
 */
package ru.telvoro.valvorio.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.valvorio.presentation.ui.compose.RalroLioContent

class RalroLioFragment : ComposeFragment({
    RalroLioContent()
})
