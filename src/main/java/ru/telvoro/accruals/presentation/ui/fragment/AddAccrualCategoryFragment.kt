/*
 * Category-adding screen built from the base Compose fragment with ProvidedSpecs.altSpec.
 */
package ru.telvoro.accruals.presentation.ui.fragment

import app.accruals.ui.ProvidedSpecs
import ru.telvoro.core.view.ComposeFragment

class AddAccrualCategoryFragment : ComposeFragment(ProvidedSpecs.altSpec)
