/*
 * Bottom sheet fragment whose whole UI is the insurance info composable passed to ComposeFragment.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance

import sybeza.insurance2.InsuranceInfoComposables
import ru.telvoro.core.view.ComposeFragment

internal class InsuranceAlreadyPaidBottomFragment : ComposeFragment(
    content = InsuranceInfoComposables.insuranceInfoContent
)
