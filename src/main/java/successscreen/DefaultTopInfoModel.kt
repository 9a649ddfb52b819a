/*
 * Immutable holder for a success screen's top block: a required title, an optional logo and
 * subtitle, and the default style used to draw them.
 */
package successscreen

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel

internal data class DefaultViennaSuccessScreenTopInfoModel(
    override val title: String,
    override val logo: BasePainter?,
    override val subtitle: String?,
    override val style: DefaultViennaSuccessScreenTopInfoStyle
) : ViennaSuccessScreenTopInfoModel
