/*
 * Hosts MortgageInsuranceBottomSheetScreen as its whole ComposeFragment content.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.insurance

import ru.telvoro.core.view.ComposeFragment

internal class MortgageInsuranceBottomSheetFragment :
    ComposeFragment({ MortgageInsuranceBottomSheetScreen() })
