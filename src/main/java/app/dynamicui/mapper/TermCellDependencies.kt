/*
 * Bundles a ResourceManager and a TermFormatter into one object that exposes both as properties.
 */
package app.dynamicui.mapper

import app.calculator.slider.TermFormatter
import broker.ui.ResourceHelper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TermCellDependencies(
    val resourceManager: ResourceManager,
    val termHandler: TermFormatter,
    actionMapper: ResourceHelper
)
