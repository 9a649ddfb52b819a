/*
 * Compose-backed fragment built with the shared enter transition spec.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import animation.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

internal class CashbackAdvantagesAccrualFragment : ComposeFragment(AnimationSpecs.enterTransition)
