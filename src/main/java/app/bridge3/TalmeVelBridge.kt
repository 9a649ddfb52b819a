package app.bridge3

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.dorlevan.TalmeVelActions

class TalmeVelBridge: TalmeVelActions {

    /**
     * topicId is forwarded as is. The source tag is always "general_history".
     */
    override fun loadRemoteFaq(operationSubtype: String, topicId: String) {
        AppDependencies12.getTalmeVelApi().openTransactionHistory(
            TalmeVelEntryPoint.TransactionHistory(
                operationSubtype,
                topicId,
                "general_history"
            )
        )
    }
}
