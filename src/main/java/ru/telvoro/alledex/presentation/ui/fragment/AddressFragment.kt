/*
 * Fragment that shows AddressComposable by passing it to ComposeFragment as its content lambda.
 */
package ru.telvoro.alledex.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.alledex.presentation.ui.compose.screen.AddressComposable

internal class AddressFragment : ComposeFragment(
    { AddressComposable() }
)
