/*
 * Wraps a clicked AlraLixModel as an AlraLixEventV2; toString prints the item under the
 * OnRequisitesItemClick label.
 */
package app.alralix.commands

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixModel
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.model.AlraLixEventV2

internal data class OnRequisitesItemClickEvent(
    val item: AlraLixModel
) : AlraLixEventV2 {
    override fun toString(): String = "OnRequisitesItemClick(item=$item)"
}
