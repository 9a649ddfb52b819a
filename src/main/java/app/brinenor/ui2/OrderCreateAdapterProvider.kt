/*
 * Provides the no-argument callbacks of OrderCreateFragment, with behaviour chosen by the index
 * fixed at construction. Indices 0–4, 7 and any other value send an OrderCreateEvent to the
 * fragment's viewModel, 5 reads the screen's OrderCreateParams from the arguments, and 6 builds
 * the CompositeAdapter. The adapter hands each delegate a new instance of this class or of
 * OrderCreateClick, so taps and input inside the list come back through these two classes to the
 * same fragment.
 */
package app.brinenor.ui2

import app.util.y1_2
import app.amountinput.BrokerAccountDelegate
import app.amountinput.CommissionDelegate
import app.amountinput.HintDelegate
import app.amountinput.LimitOrderTimeDelegate
import app.amountinput.LotsDelegate
import app.amountinput.OrderTypeDelegate
import app.amountinput.OtcPriceDelegate
import app.amountinput.PrimaryButtonDelegate
import elrarix.delegates.ErrorDelegate
import elrarix.delegates.LabelSmallDelegate
import elrarix.delegates.LoadingItemDelegate
import elrarix.delegates.MessageDelegate
import elrarix.delegates.PriceDelegate
import elrarix.delegates.CalroRiaDelegate
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.ui.fragment.OrderCreateFragment
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.uiext.hideKeyboard

/**
 * Лямбды OrderCreateFragment без аргументов: события во ViewModel,
 * чтение параметров экрана и создание адаптера.
 */
class OrderCreateAdapterProvider(private val fragment: OrderCreateFragment, private val index: Int): () -> Any? {

    /**
     * Returns the chosen branch's result: the params for 5, the adapter for 6, otherwise whatever
     * viewModel.onEvent returns. For example, index 2 sends NkdInfoClick and index 9 falls to the
     * else branch and sends Refresh.
     */
    override fun invoke(): Any? {
        return with(fragment) {
            when (index) {
                0 -> viewModel.onEvent(OrderCreateEvent.SelectAccountClick)
                1 -> viewModel.onEvent(OrderCreateEvent.MarketPriceInfoClick)
                2 -> viewModel.onEvent(OrderCreateEvent.NkdInfoClick)
                3 -> viewModel.onEvent(OrderCreateEvent.OnLimitOrderTimeClick)
                // The keyboard on the order container is hidden before ButtonClick is sent, so
                // input is closed first.
                4 -> { binding.orderCreateContainer.hideKeyboard(); viewModel.onEvent(OrderCreateEvent.ButtonClick) }
                5 -> y1_2.g(requireArguments(), "params", OrderCreateParams::class.java)
                // The numbers passed here must match the branches of this class and of
                // OrderCreateClick. ErrorDelegate gets index 8, which reaches else and sends
                // Refresh, and LotsDelegate gets OrderCreateClick index 1, which sends
                // LotCountEntered. app.amountinput.PriceDelegate gets OrderCreateClick index 5,
                // which sends PriceEntered. Changing a number changes the event a delegate fires.
                6 -> CompositeAdapter(
                    LoadingItemDelegate(),
                    PriceDelegate(),
                    LabelSmallDelegate(),
                    OrderTypeDelegate(OrderCreateClick(this, 3)),
                    ErrorDelegate(OrderCreateAdapterProvider(this, 8)),
                    app.amountinput.PriceDelegate(OrderCreateClick(this, 5)),
                    LotsDelegate(OrderCreateClick(this, 1)),
                    BrokerAccountDelegate(OrderCreateAdapterProvider(this, 0)),
                    HintDelegate(OrderCreateAdapterProvider(this, 1)),
                    MessageDelegate(messagesActions::applyMessage),
                    CommissionDelegate(priceFormatter, OrderCreateAdapterProvider(this, 2), OrderCreateClick(this, 2)),
                    LimitOrderTimeDelegate(OrderCreateAdapterProvider(this, 3)),
                    PrimaryButtonDelegate(OrderCreateAdapterProvider(this, 4)),
                    CalroRiaDelegate(OrderCreateClick(this, 4), messagesActions::applyMessage),
                    OtcPriceDelegate()
                )
                // The adapter above hands out no instance with index 7.
                7 -> viewModel.onEvent(OrderCreateEvent.BackClick)
                else -> viewModel.onEvent(OrderCreateEvent.Refresh)
            }
        }
    }

}
