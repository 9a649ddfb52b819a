/*
 * Internal fragment whose only content is the ChangeAddressScreen composable.
 */
package ru.telvoro.personinfo.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class ChangeAddressFragment : ComposeFragment({ ChangeAddressScreen() })
