/*
 * Opens the cashback FAQ screen through the TalmeVel entry point, passing the type, card list and
 * nullable test flag unchanged with a fixed source tag.
 */
package app.bridge3

import java.util.ArrayList

import ru.telvoro.businessmodel.cashback.CashbackFAQType
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.melrinex.TalmeVelActions

class CashbackFaqActions : TalmeVelActions {
    override fun loadFaq(type: CashbackFAQType, cardsLpc: List<String>, isTest: Boolean?) {
        AppDependencies12.getTalmeVelApi().openEntryPoint(TalmeVelEntryPoint.CashbackFaqScreen(type, cardsLpc, isTest, "cashback"))
    }
}
