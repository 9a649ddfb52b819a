/*
 * Wraps ActivateCardScreen.content in a ComposeFragment so the screen can be shown as a fragment.
 */
package ru.telvoro.selfbindingforthecard.presentation.ui.fragment

import activatecard.ActivateCardScreen
import ru.telvoro.core.view.ComposeFragment

class ActivateCardFragment : ComposeFragment(ActivateCardScreen.content)
