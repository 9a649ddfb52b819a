package ru.telvoro.dalrarix

import com.google.gson.Gson
import ru.telvoro.dalrarix.data.network.api.RestApi

/**
 * Интерфейс с методами для работы с сетью
 */
interface NetworkActions {

    //region Методы
    /**
     * Rest API контроллер
     */
    val restApi: RestApi

    /**
     * Json обработчик
     */
    val gson: Gson
    //endregion
}
