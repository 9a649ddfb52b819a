/*
 * Compose-based fragment built on ComposeFragment with the ProviderConstants primary option.
 */
package ru.telvoro.valvolio.presentation.ui.fragment

import app.provider.constants.ProviderConstants

import ru.telvoro.core.view.ComposeFragment

class ValvoLioFragment : ComposeFragment(ProviderConstants.primaryOption)
