package insets

import insets.builder.InsetsBuilder

/** Entry point of the inset helpers: [builder] starts a fresh [InsetsBuilder]. */
class InsetsApplier {
    companion object {
        @JvmStatic
        fun builder(): InsetsBuilder = InsetsBuilder()
    }
}
