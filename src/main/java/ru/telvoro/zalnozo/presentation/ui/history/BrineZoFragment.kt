package ru.telvoro.zalnozo.presentation.ui.history

import app.alleto.FundSpecs
import ru.telvoro.core.view.ComposeFragment

/**
 * The class body is empty; behaviour comes from FundSpecs.exitSpec.
 */
class BrineZoFragment : ComposeFragment(FundSpecs.exitSpec) {

}
