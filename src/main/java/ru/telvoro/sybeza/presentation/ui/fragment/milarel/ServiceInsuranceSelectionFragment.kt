/*
 * Hosts ServiceInsuranceSelectionScreen as its whole ComposeFragment content, nothing else.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.milarel

import ru.telvoro.core.view.ComposeFragment

class ServiceInsuranceSelectionFragment :
    ComposeFragment({ ServiceInsuranceSelectionScreen() })
