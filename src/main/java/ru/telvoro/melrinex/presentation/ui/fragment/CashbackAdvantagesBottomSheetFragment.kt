/*
 * Compose-backed fragment that is constructed with the shared exit transition spec.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import animation.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

internal class CashbackAdvantagesBottomSheetFragment : ComposeFragment(AnimationSpecs.exitTransition)
