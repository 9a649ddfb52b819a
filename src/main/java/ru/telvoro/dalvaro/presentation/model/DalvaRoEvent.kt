package ru.telvoro.dalvaro.presentation.model

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createcustomercertificaterequestcontract.CreateCertOutput
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * SelectedUserChanged carries an index into the state's users list. The certificate result may
 * arrive with a null output, so its handler must accept null.
 */
sealed interface DalvaRoEvent : CoreViewEvent {

    /** Выбрали другого пользователя */
    data class SelectedUserChanged(val newSelectedUserIndex: Int) : DalvaRoEvent

    /** нажатие на кнопку Далее */
    data object ContinueClick : DalvaRoEvent

    /**
     * Cbrpm: результат запроса на создание сертификата клиента
     * */
    data class CbrpmCreateCustomerCertificateResult(val createCertOutput: CreateCertOutput?) : DalvaRoEvent

    /** Нажатие на кнопку Назад */
    data object BackClick : DalvaRoEvent
}
