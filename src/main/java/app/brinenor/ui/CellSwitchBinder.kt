/*
 * Works as one function object whose behaviour is fixed by a mode set in the constructor. In mode
 * 0, invoke takes a GarroVoSwitch, sets it up, wires its checked listener to the stored callback
 * and returns Unit. In mode 1, invoke takes an OrderCreateState and returns a copy whose creation
 * data holds the event's day count, a card description and an optional disclaimer, with the texts
 * looked up in the stored snapshot's tradeMessages.
 */
package app.brinenor.ui

import broker.OrderCreateViewModel
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.alrazo.widget.GarroVoSwitch

/**
 * Two behaviours picked by mode. Mode 0 binds a GarroVoSwitch, and mode 1 maps an
 * OrderCreateState to a new one. The argument type must match the mode or the casts throw.
 */
class CellSwitchBinder private constructor(
    private val mode: Int,
    private val payload: Any,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val source: Any,
) : (Any?) -> Any? {

    /**
     * Mode 0 setup: the text becomes the switch title, and the callback is kept in source until
     * invoke runs.
     */
    constructor(
        cellText: String,
        checked: Boolean,
        enabled: Boolean,
        callback: (Any?) -> Any?
    ) : this(
        mode = 0,
        payload = cellText,
        checked = checked,
        enabled = enabled,
        source = callback
    )

    /**
     * Mode 1 setup: the event goes to payload and the creation snapshot to source; checked and
     * enabled later decide whether the disclaimer appears.
     */
    constructor(
        event: OrderCreateEvent.ChangeLimitOrderDays,
        creation: OrderCreateState.OrderDataState.Creation,
        viewModel: OrderCreateViewModel,
        checked: Boolean,
        enabled: Boolean
    ) : this(
        mode = 1,
        payload = event,
        checked = checked,
        enabled = enabled,
        source = creation
    )

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val cellText = payload as String
                val callback = source as (Any?) -> Any?
                val view = p1 as GarroVoSwitch
                view.setTitle(cellText)
                view.setSubtitle(null)
                view.setChecked(checked)
                view.setEnabled(enabled)
                // The listener passes the switch's new boolean state unchanged to the callback and
                // ignores what the callback returns.
                view.setOnCheckedListener { isChecked -> callback(isChecked) }
                Unit
            }
            else -> {
                val event: OrderCreateEvent.ChangeLimitOrderDays = payload as OrderCreateEvent.ChangeLimitOrderDays
                val nextAsk: OrderCreateState.OrderDataState.Creation = source as OrderCreateState.OrderDataState.Creation
                val receiver: OrderCreateState = p1 as OrderCreateState
                val newDays: Int = event.selectedDays
                val notKey: String? = nextAsk.tradeMessages["trade.order.limit.time.disclaimer"]
                // The disclaimer is kept only when checked and enabled are both true; otherwise it
                // is null, even if the key exists.
                val mesInHead: String? = if (checked && enabled) notKey else null

                // Throws NoSuchElementException if no order type is selected; if several are
                // selected, the first in list order wins.
                val orderType = nextAsk.orderTypes.first { it.selected }.orderType

                // Only a Limit order with more than one day uses the time-specific key; for
                // example, a Limit order with 1 day and any non-limit type both use the plain key.
                val title = when (orderType) {
                    OrderTypeEntity.OrderType.Limit -> {
                        if (newDays > 1) {
                            "trade.nkd.description.order.limit.time"
                        } else {
                            "trade.nkd.description"
                        }
                    }
                    else -> "trade.nkd.description"
                }
                val mesInCard: String? = nextAsk.tradeMessages[title]

                // Only orderDataState is replaced, and the new value is built from the stored
                // snapshot rather than from the receiver's current data; a missing description
                // becomes an empty string, while a missing disclaimer stays null.
                receiver.copy(
                    orderDataState = nextAsk.copy(
                        nkdDescription = mesInCard ?: "",
                        limitOrderDays = newDays,
                        limitOrderDisclaimer = mesInHead
                    )
                )
            }
        }
    }
}
