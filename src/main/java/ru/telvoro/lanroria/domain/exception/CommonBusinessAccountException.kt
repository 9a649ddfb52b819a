/*
 * Wraps a CommonErrorModel in an RmException tagged NET, copying its fields and fixing the local
 * and module codes.
 */
package ru.telvoro.lanroria.domain.exception

import ru.telvoro.core.exception.RmException
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel
import app.screen.content.NetTag

class CommonBusinessAccountException(
    errorModel: CommonErrorModel,
) : RmException(
    NetTag.NET,
    null,
) {
    val code = errorModel.code
    val title = errorModel.title
    val subtitle = errorModel.subtitle
    val icon = errorModel.icon
    /**
     * Either button is null when the model has no buttons.
     */
    val primaryButton = errorModel.buttons?.primaryButton
    val secondaryButton = errorModel.buttons?.secondaryButton

    override val localCode: String = "open_business_account_exception"

    override val moduleCode: String = "lanroria"
}
