/*
 * Bodiless fragment configured entirely by passing ComposeConstants.cachedLambda to
 * ComposeFragment.
 */
package ru.telvoro.zallelix.presentation.ui.cashbackreward

import app.events10.ComposeConstants
import ru.telvoro.core.view.ComposeFragment

internal class CashbackRewardFragment : ComposeFragment(ComposeConstants.cachedLambda)
