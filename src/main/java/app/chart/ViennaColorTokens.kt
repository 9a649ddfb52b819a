/*
 * Holds a ResourceManager and exposes three named ViennaColorName tokens as companion constants.
 */
package app.chart

import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Tokens-wrapper for ViennaColorName colors.
 */
@Suppress("SpellCheckingInspection")
internal class ViennaColorTokens internal constructor(val resources: ResourceManager) {

    /**
     * These tokens are created once and can be read without an instance.
     */
    companion object {
        val TOKEN_BACKGROUND_SECONDARY: ViennaColorName = ViennaColorName("Background.secondary")
        val TOKEN_BUTTON_SECONDARY: ViennaColorName = ViennaColorName("Button.secondary")
        val TOKEN_TEXTANDICONS_PRIMARY: ViennaColorName = ViennaColorName("TextAndIcons.primary")
    }
}
