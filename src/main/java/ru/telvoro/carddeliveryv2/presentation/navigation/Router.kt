/*
 * Declares how the card delivery flow navigates: CardDeliveryActivity passes itself in through
 * attachActivity, and screens, bottom sheets, the map, the success screen and error messages are
 * opened through this contract. Only showError has a body.
 */
package ru.telvoro.carddeliveryv2.presentation.navigation

import androidx.annotation.StringRes

import carddelivery2.R

import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.carddeliveryv2.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliveryv2.presentation.ui.activity.CardDeliveryActivity

interface Router {

    /** Прикрепить активити для навигации */
    fun attachActivity(activity: CardDeliveryActivity)

    /** Открыть экран по его типу */
    fun openScreen(screen: ScreenTypeModel)

    fun openMap(point: CardDeliveryPoint, mapEntryPoint: MapEntryPoint)

    /** Перейти назад */
    fun navigateBack()

    fun navigateToDestination(resId: Int)

    /** Открыть bottom sheet */
    fun <T> showBottomSheet(cancelable: Boolean, onResult: (T) -> Unit, onBack: () -> Unit)

    fun openDeliveryMethodFilter()

    fun openSearchAddress()

    fun openPointSelection()

    fun closeScreen()

    fun showErrorMessage(@StringRes errorText: Int)

    /**
     * Declared suspend, so it can only be called from a coroutine.
     */
    suspend fun openSuccessScreen(params: SuccessScreenParams)

    /** Завершить flow */
    fun finishFlow()

    /** Показать ошибку */
    fun showError() {
        // Default body, so callers that need no specific text get the module's generic card
        // delivery error string through showErrorMessage.
        showErrorMessage(R.string.card_delivery_v2_error)
    }
}
