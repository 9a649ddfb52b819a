/*
 * Turns each screen-interaction callback of the WelviTroAmplitudeAnalytics interface into one
 * named event sent through the injected AmplitudeActions; only logEvent adds a parameter, passing
 * its status under the "state" key.
 */
package elvetro.analytics

import ru.telvoro.securebankmoneyblock.AmplitudeActions
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics

class ElveTroAnalytics(
    amplitudeActions: AmplitudeActions,
) : WelviTroAmplitudeAnalytics {

    @JvmField
    val actions: AmplitudeActions = amplitudeActions

    override fun logEvent(status: String) //просмотр экрана инстантблока
    {
        val map: Map<String, String> = mapOf("state" to status)
        actions.sendEvent("view_elvetro_screen", map)
    }


    override fun logBlockShown() //нажатие на кнопку перевыпуска карты
    {
        actions.sendEvent("click_elvetro_reissuecard")
    }

    override fun logUnblockClick() //нажатие на плашку инстантблока
    {
        actions.sendEvent("click_instantblocklightbanner")
    }

    override fun logBackClick() //показ шторки блокировки инстантблока
    {
        actions.sendEvent("view_blockinstantblock_bottomsheet")
    }

    override fun logReasonOpened() //показ шторки разблокировки инстантблока
    {
        actions.sendEvent("view_unblockinstantblock_bottomsheet")
    }

}
