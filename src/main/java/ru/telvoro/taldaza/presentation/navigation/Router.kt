package ru.telvoro.taldaza.presentation.navigation

import androidx.fragment.app.Fragment
import ru.telvoro.taldaza.domain.entity.StatusEntity
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.view.CoreActivity

/**
 * Navigation contract for the accruals payment flow. The activities and fragments in this module
 * each read their instance from taldaZaComponent. openSuccessScreen is the only suspend
 * member, so it must be called from a coroutine. Every other method is a plain call. openPhotoAt
 * takes a zero-based index. openStatusScreen takes a timestamp together with the operation id and
 * status.
 */
interface Router {
    /**
     * Открыть главный экран.
     */
    fun openHome()

    /**
     * Открыть экран с начислениями.
     */
    fun openAccruals()

    /**
     * Открыть экран с фотографиями начислений.
     */
    fun openPhotoScreen()

    /**
     * Открыть указанную [url].
     */
    fun openUrl(url: String)

    /**
     * Закрыть [activity].
     */
    fun closeActivity(activity: CoreActivity)

    /**
     * Открыть экран поддержки.
     */
    fun openSupport()

    /**
     * Открыть экран выбора способа оплаты.
     *
     * @param accrual Начисление, за которое будет производиться оплата
     * @param paymentPartially Частичная оплата
     */
    fun openSelectPayVariant(accrual: AccrualModel, paymentPartially: Boolean)

    /**
     * Открыть экран успешного результата оплаты.
     *
     * @param params Данные для отображения результата оплаты
     */
    suspend fun openSuccessScreen(params: SuccessScreenParams)

    /**
     * Открыть форму оплаты.
     *
     * @param accrual Начисление
     * @param paymentPartially Частичная ли оплата
     */
    fun openPayment(accrual: AccrualModel, paymentPartially: Boolean)

    /**
     * Открыть экран с картой и точками начислений.
     *
     * @param currentPoint Начально выбранная точка начисления
     */
    fun openLocation(currentPoint: LocationPoint)

    /**
     * Открыть детализацию начисления [accrual].
     */
    fun openAccrualDetails(accrual: AccrualModel)

    /**
     * Открыть простой список начислений [accruals].
     *
     * @param accruals Список начислений
     */
    fun openAccrualList(accruals: List<AccrualModel>)

    /**
     * Открыть отфильтрованный список начислений [selectedAccruals].
     *
     * @param filterText Заголовок отображаемого отфильтрованного списка начислений
     * @param selectedAccruals Начисления для отображения
     */
    fun openFilteredList(filterText: String, selectedAccruals: List<AccrualModel>)

    /**
     * Открыть детальное представление операции по [transactionId].
     */
    fun openTransactionDetails(transactionId: String)

    /**
     * Открыть экран статуса операции.
     *
     * @param transactionId Id операции
     * @param alias Статус операции
     */
    fun openStatusScreen(timestamp: String, transactionId: String, alias: StatusEntity)

    /**
     * Открыть фотографию по индексу [position].
     */
    fun openPhotoAt(position: Int)

    /** Показать фрагмент [fragment]. */
    fun showFragment(fragment: Fragment, needToAddToBackStack: Boolean)
}
