/*
 * Declares a fragment with no logic of its own, built on ComposeFragment with
 * TransferScreenKeys.screenKey.
 */
package ru.telvoro.bralelor.presentation.ui.fragment

import app.lantatro.TransferScreenKeys
import ru.telvoro.core.view.ComposeFragment

internal class TransferAllowedBanksFragment  : ComposeFragment(TransferScreenKeys.screenKey)
