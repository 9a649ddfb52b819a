/*
 * A screen defined only by passing SettingsKeys.fifthKey to ComposeFragment.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.securedloan

import app.keys.SettingsKeys
import ru.telvoro.core.view.ComposeFragment

class ReviseAnOrderSuccessFragment : ComposeFragment(SettingsKeys.fifthKey)
