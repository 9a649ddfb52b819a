/*
 * Compose-based fragment built with the config from SecurityConfigHolder; it adds no behavior of
 * its own.
 */
package ru.telvoro.belnolor.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

import app.security.config.SecurityConfigHolder

class LastDatePickerFragment : ComposeFragment(SecurityConfigHolder.config)
