/*
 * Pairs a subtitle color with the default toolbar style to style a simple screen template.
 */
package app.chat.screen

import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.templates.ViennaSimpleScreenTemplateStyle
import toolbar.ViennaToolbarStyle

data class DefaultViennaSimpleScreenStyle(
    override val subtitleColor: Color,
    val toolbarStyle: ViennaToolbarStyle.Default,
) : ViennaSimpleScreenTemplateStyle {

    /**
     * Printed under the template style's name rather than DefaultViennaSimpleScreenStyle, so logs
     * show that name.
     */
    override fun toString(): String =
        "DefaultViennaSimpleScreenTemplateStyle(subtitleColor=$subtitleColor, toolbarStyle=$toolbarStyle)"
}
