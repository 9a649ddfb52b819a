/*
 * Compose fragment constructed with NetworkConstants.secondaryConfig; it adds no members of its
 * own.
 */
package ru.telvoro.belbevik.presentation.ui.fragment

import app.constants2.NetworkConstants
import ru.telvoro.core.view.ComposeFragment

internal class AuthNtbRefuseProcurationCardFragment : ComposeFragment(NetworkConstants.secondaryConfig)
