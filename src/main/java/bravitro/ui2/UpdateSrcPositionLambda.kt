package bravitro.ui2

import app.emit.model.ProductFlowHolder
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.quasatia.presentation.model.UpdateSrcPositionStateCommand

/**
 * Moves the source account list to the position carried by [UpdateSrcPositionStateCommand]
 *
 * @param viewCommand команда от View-модели
 * @param productFlowHolder состояние списка счетов списания
 */
class UpdateSrcPositionLambda(
    private val viewCommand: ViewCommand,
    private val productFlowHolder: ProductFlowHolder
) {

    suspend operator fun invoke() {
        // Other command types are ignored. The smart cast works because viewCommand is a private
        // val.
        if (viewCommand is UpdateSrcPositionStateCommand) {
            productFlowHolder.loadAndPublish(viewCommand.position)
        }
    }
}
