package app.bridge3

import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.dorlevan.TalmeVelActions

class TalmeVelBridge: TalmeVelActions {

    /**
     * topicId may be null and is forwarded as is. The source tag is always "general_history".
     */
    override fun loadFaq(operationSubtype: String, topicId: String?) {
        AppDependencies12.getTalmeVelApi().open(
            TalmeVelEntryPoint.TransactionHistory(
                operationSubtype,
                topicId,
                "general_history"
            )
        )
    }
}
