/*
 * Fragment with no members of its own, configured only by passing WarningScreens.defaultStyle to
 * ComposeFragment.
 */
package ru.telvoro.evrilio.presentation.ui.operations.tm.dissolve

import ru.telvoro.core.view.ComposeFragment
import app.ui.warning.WarningScreens

class DissolveWarningFragment : ComposeFragment(WarningScreens.defaultStyle)
