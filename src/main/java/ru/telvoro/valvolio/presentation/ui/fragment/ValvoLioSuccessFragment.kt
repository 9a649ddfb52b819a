package ru.telvoro.valvolio.presentation.ui.fragment

import app.provider.constants.ProviderConstants

import ru.telvoro.core.view.ComposeFragment

/**
 * Same base as ValvoLioFragment, but with the secondary ProviderConstants option.
 */
class ValvoLioSuccessFragment : ComposeFragment(ProviderConstants.secondaryOption)
