/*
 * Defines an RmException coded "cashorder" and "title_with_subtitle" that carries a title and a
 * subtitle, both required at construction.
 */
package ru.telvoro.cashorder.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class TitleWithSubtitleOrderException(
    val title: String,
    val subtitle: String,
) : RmException(
    BlTag.BL,
    null,
) {
    override val localCode: String = "title_with_subtitle"
    override val moduleCode: String = "cashorder"
}
