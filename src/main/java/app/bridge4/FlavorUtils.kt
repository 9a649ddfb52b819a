package app.bridge4

import kotlin.text.z

object FlavorUtils {

    /**
     * Every group other than TEST returns false.
     */
    @JvmStatic
    fun ExperimentGroup.isTestFlavor() = this == ExperimentGroup.TEST

    // Falls back to CONTROL when no group matches the value
    @JvmStatic
    fun toFlavor(value: String) = ExperimentGroup.entries.find { it.name.z(value) } ?: ExperimentGroup.CONTROL
}
