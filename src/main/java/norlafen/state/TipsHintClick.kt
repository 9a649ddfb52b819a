/*
 * View event carrying the hint entity of a message tip.
 */
package norlafen.state

import ru.telvoro.businessmodel.cylafen.MessageTips

data class TipsHintClick(
    val hint: MessageTips.HintEntity
) : BaseViewEvent()
