/*
 * Wraps each clicked operation item in OperationItemClick and forwards it to clickHandler.
 */
package app.garronia.ui

import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckEvent
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel

/**
 * Because it is a function type, an instance fits any (OperationItemModel) -> Unit parameter.
 */
public class OperationItemClickAdapter(@JvmField public val clickHandler: (OperationsCheckEvent) -> Unit) : (OperationsCheckModel.OperationItemModel) -> Unit {

    public override fun invoke(item: OperationsCheckModel.OperationItemModel) {
        clickHandler(OperationsCheckEvent.OperationItemClick(item))
    }
}
