/*
 * Fragment that adds nothing; all of its behaviour comes from ComposeFragment configured with
 * FundSpecs.operations.
 */
package ru.telvoro.zalnozo.presentation.ui.history

import app.alleto.FundSpecs
import ru.telvoro.core.view.ComposeFragment

class BrineZoFragment : ComposeFragment(FundSpecs.operations) {

}
