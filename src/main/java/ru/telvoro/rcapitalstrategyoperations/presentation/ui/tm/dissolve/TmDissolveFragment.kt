/*
 * Fragment that only passes TmDissolveScreen.content to ComposeFragment, with no extra logic.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.dissolve

import ru.telvoro.core.view.ComposeFragment
import dispatch2.TmDissolveScreen

internal class TmDissolveFragment : ComposeFragment(TmDissolveScreen.content)
