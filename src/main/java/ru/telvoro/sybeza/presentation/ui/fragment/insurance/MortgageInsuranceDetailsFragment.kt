/*
 * Hosts MortgageInsuranceDetailsScreen as its whole ComposeFragment content, nothing else.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.insurance

import ru.telvoro.core.view.ComposeFragment

class MortgageInsuranceDetailsFragment : ComposeFragment({ MortgageInsuranceDetailsScreen() })
