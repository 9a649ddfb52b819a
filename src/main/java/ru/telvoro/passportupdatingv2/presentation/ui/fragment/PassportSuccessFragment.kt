/*
 * Success screen: ComposeFragment renders the EltaVoV2ComposeNavRoute.success route.
 */
package ru.telvoro.passportupdatingv2.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import screens.EltaVoV2ComposeNavRoute

internal class PassportSuccessFragment : ComposeFragment(EltaVoV2ComposeNavRoute.success)
