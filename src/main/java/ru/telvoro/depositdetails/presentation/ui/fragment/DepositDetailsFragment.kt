package ru.telvoro.depositdetails.presentation.ui.fragment

import depositdetailsscreen.DepositDetailsFragmentContent

import ru.telvoro.core.view.ComposeFragment

/**
 * The whole screen is drawn by the Compose content passed in.
 */
internal class DepositDetailsFragment :
    ComposeFragment(DepositDetailsFragmentContent.content)
