/*
 * Event that carries the hint to be shown.
 */
package core.events

import ru.telvoro.businessmodel.cylafen.MessageTips

class ShowHintEvent(val hint: MessageTips.HintEntity) : BaseViewEvent()
