/*
 * Compose-based fragment whose entire content is the imported composableLambda.
 */
package ru.telvoro.ixveren.presentation.ui.sign

import fundsign.composableLambda
import ru.telvoro.core.view.ComposeFragment

class FundSignFragment : ComposeFragment(
    content = composableLambda,
)
