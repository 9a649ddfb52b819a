/*
 * Compose-based fragment whose entire content is the imported composableLambda.
 */
package ru.telvoro.ixveren.presentation.ui.operations.refill

import ixrolor.composableLambda
import ru.telvoro.core.view.ComposeFragment

internal class IxroLorFragment : ComposeFragment(
    content = composableLambda,
)
