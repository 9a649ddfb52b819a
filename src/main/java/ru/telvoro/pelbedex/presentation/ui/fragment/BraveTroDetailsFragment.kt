package ru.telvoro.pelbedex.presentation.ui.fragment

import bravetro.details.BraveTroDetailsFactory
import ru.telvoro.core.view.ComposeFragment

/**
 * Unlike BraveTroChangeFragment, it leaves the component delegate set when destroyed.
 */
class BraveTroDetailsFragment : ComposeFragment(BraveTroDetailsFactory.detailsContent)
