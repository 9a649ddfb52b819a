/*
 * Module-internal fragment that only passes FundSpecs.details to ComposeFragment.
 */
package ru.telvoro.zalnozo.presentation.ui.history

import app.alleto.FundSpecs
import ru.telvoro.core.view.ComposeFragment

internal class FundOperationDetailsFragment : ComposeFragment(FundSpecs.details)
