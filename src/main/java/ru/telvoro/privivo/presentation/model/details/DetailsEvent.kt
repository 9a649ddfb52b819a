/*
 * User actions on the details screen; only the copy click carries data, the tapped block.
 */
package ru.telvoro.privivo.presentation.model.details

import ru.telvoro.core.mvvm.CoreViewEvent

interface DetailsEvent : CoreViewEvent {

    data object BackClick : DetailsEvent

    data object AccountTipsClick : DetailsEvent

    data class CopyBlockClick(
        val blockModel: DetailsModel.BlockModel
    ) : DetailsEvent
}
