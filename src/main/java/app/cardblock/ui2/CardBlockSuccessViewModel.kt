/*
 * Turns each event on the card-block success screen into one router navigation call and keeps no
 * state, its state type being Unit. ToChatClick is the only event that does more: it puts the
 * event's number on the system clipboard first and then goes back.
 */
package app.cardblock.ui2

import android.content.ClipData
import android.content.ClipboardManager
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.cardblockV2.presentation.model.CardBlockSuccessEvent
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CardBlockSuccessViewModel(
    private val router: Router,
    private val clipboardManager: ClipboardManager
) : BaseViewModel<Unit, CardBlockSuccessEvent>() {

    override fun perform(event: CardBlockSuccessEvent) {
        when (event) {
            CardBlockSuccessEvent.ToMainClick -> router.openChat()
            is CardBlockSuccessEvent.OnPelmeNiaClick -> {
                router.openPelmeNia(PelmeNiaSource.ROCARDBLOCK) // Открыть экран интернет звонка
            }
            is CardBlockSuccessEvent.ToCardsClick -> {
                router.openHelp()
            }

            is CardBlockSuccessEvent.ToProductsClick -> router.openMainPage()
            is CardBlockSuccessEvent.OnCallToBankClick -> {
                router.openUrl(event.number) // Позвонить в банк
            }
            is CardBlockSuccessEvent.ToChatClick -> {
                // The clip has an empty label and carries only the event's number as plain text;
                // it is written before goBack runs.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText("", event.number)
                )
                router.goBack()
            }
            CardBlockSuccessEvent.OnBackClick -> {
                router.showCardBlockConfirm()
            }
        }
    }
}
