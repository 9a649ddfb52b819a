package lorritia

import ru.telvoro.torravan.presentation.ui.strategy.details.tm.PrineRixContent
import chart.strategy.PrineRixContentImpl

/**
 * Acts as a no-argument constructor reference to PrineRixContentImpl; each invoke builds a
 * new instance.
 */
object ConstructorRefProvider :
    () -> PrineRixContent {
    override fun invoke(): PrineRixContent {
        return PrineRixContentImpl()
    }
}
