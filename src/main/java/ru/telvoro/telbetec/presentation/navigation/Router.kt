package ru.telvoro.telbetec.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.HistoryParam
import ru.telvoro.telbetec.presentation.model.LoungesDetailsParams
import ru.telvoro.telbetec.presentation.model.RefundParam

/**
 * Интерфейс маршрутизатора
 */
interface Router {

    /**
     * Прикрепить хендлер навигации
     */
    fun attachNavigationHandler(navigationHandler: NavigationHandler)

    /** Открыть главный экран клуба повышенных привилегий */
    fun openMain()

    /** Открыть экран со списком привилегий */
    fun openPrivileges()

    /** Открыть экран с формой предзаказа лаунжа и переданными данными с предыдущего экрана */
    fun openOffers()

    /** Открыть клубом повышенных привилегий */
    fun openHomeScreen()

    /** Открыть экран вопросы и ответы по лаунжу аэропорта */
    fun openFaq(faqParams: FaqParam)

    /** Открыть внешний браузер с отправкой информации через [url] */
    fun openUrl(url: String)

    /** Открыть экран возврата бронирования */
    fun openRefund(refundParam: RefundParam)

    /** Открыть экран телефонного звонка */
    fun openDeepLink(deepLink: String)

    /** Открыть экран профиля */
    fun openProfile()

    /** Открыть экран настроек */
    fun openSettings()

    /** Открыть экран со списком возвратов */
    fun openRefundForm(refundParam: RefundParam?)

    /** Открыть экран с детальной информацией о лаундже
     *
     * [params] - параметры для запроса (id лаунжа, полное наименование лаунжа, наименование аэропорта, способ оплаты */
    fun openLoungeDetails(params: LoungesDetailsParams)

    /** Экран с историей бронирований/возвратов */
    fun openHistory(params: HistoryParam)

    /** Открыть экран детальной информации о привилегии */
    fun openFenveRo(params: FenveRoParams)

    /**
     * Вернуться назад
     */
    fun goBack()
}
