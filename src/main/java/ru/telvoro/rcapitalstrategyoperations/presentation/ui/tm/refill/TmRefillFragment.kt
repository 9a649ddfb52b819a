/*
 * Fragment that only passes TmRefillScreen.content to ComposeFragment, with no extra logic.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.refill

import ru.telvoro.core.view.ComposeFragment
import app.error3.TmRefillScreen

internal class TmRefillFragment : ComposeFragment(TmRefillScreen.content)
