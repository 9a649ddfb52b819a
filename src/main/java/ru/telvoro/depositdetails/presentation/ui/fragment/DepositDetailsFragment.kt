/*
 * Shows the deposit details screen by handing a new DepositDetailsFragmentContent to
 * ComposeFragment.
 */
package ru.telvoro.depositdetails.presentation.ui.fragment

import opendeposit.details.DepositDetailsFragmentContent

import ru.telvoro.core.view.ComposeFragment

internal class DepositDetailsFragment :
    ComposeFragment(DepositDetailsFragmentContent())
