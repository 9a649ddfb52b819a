/*
 * Provides a footer-action callback that accepts any list and button and does nothing.
 */
package restructuring.ui

import app.util2.ListFormatter
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

internal val NoOpFooterAction: (ListFormatter<*>, RestructuringFooterModel.ButtonModel) -> Unit = { _, _ -> }
