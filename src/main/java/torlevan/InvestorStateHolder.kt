package torlevan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.businessmodel.broker.InvestorType

class InvestorStateHolder(private val appScope: CoroutineScope) {

    /**
     * event flow containing a state of application investor
     */
    val events = MutableSharedFlow<InvestorState>()

    var text: String = ""
    var investorType = InvestorType.Investor
}
