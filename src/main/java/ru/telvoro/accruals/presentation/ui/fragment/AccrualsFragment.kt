/*
 * Accruals screen built from the base Compose fragment with ProvidedSpecs.defaultSpec.
 */
package ru.telvoro.accruals.presentation.ui.fragment

import app.accruals.ui.ProvidedSpecs
import ru.telvoro.core.view.ComposeFragment

class AccrualsFragment : ComposeFragment(ProvidedSpecs.defaultSpec)
