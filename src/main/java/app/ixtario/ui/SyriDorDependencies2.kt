/*
 * Bundles the resource manager, term formatter and config actions into one object with read-only
 * properties.
 */
package app.ixtario.ui

import ru.telvoro.syridor.ConfigActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

import app.calculator.slider.TermFormatter

internal class SyriDorDependencies2(
    val resourceManager: ResourceManager,
    val loanTermHandler: TermFormatter,
    val configActions: ConfigActions
)
