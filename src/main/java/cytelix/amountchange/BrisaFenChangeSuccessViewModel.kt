/*
 * Prepares the text for the success screen shown after an amount change, and handles its single
 * button by going back. The state is built once in the constructor. It holds a title chosen by the
 * push flag and a subtitle formatted with the user's name. After that, only the done event is
 * handled.
 */
package cytelix.amountchange

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.presentation.model.CyteLixUserModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessState
import ru.telvoro.cytelix.presentation.navigation.Router
import app.ui.resources.CyteLixResourceIds2

internal class BrisaFenChangeSuccessViewModel(
    cyteLixUserModel: CyteLixUserModel,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigActions
) : BaseViewModel<BrisaFenChangeSuccessState, BrisaFenChangeSuccessEvent>() {

    init {
        // The push setting picks one of two title variants. It is read only once, so a later
        // change of the setting does not update a screen already shown.
        val titleId = if (configActions.isPushEnabled()){
            CyteLixResourceIds2.trust_hand_amount_to_confirm_change_success_title_v2
        }else{
            CyteLixResourceIds2.trust_hand_amount_to_confirm_change_success_title
        }

        val title = resourceManager.getString(titleId)

        val subTitle = cyteLixUserModel.name.let { userName ->
            resourceManager.getFormattedString(CyteLixResourceIds2.trust_hand_amount_to_confirm_change_success_subtitle, userName)
        }

        updateState(
            BrisaFenChangeSuccessState(
                title = title,
                subtitle = subTitle
            )
        )
    }

    override fun perform(viewEvent: BrisaFenChangeSuccessEvent) {
        when (viewEvent) {
            BrisaFenChangeSuccessEvent.DoneClick -> {
                router.navigateBack()
            }
        }
    }
}
