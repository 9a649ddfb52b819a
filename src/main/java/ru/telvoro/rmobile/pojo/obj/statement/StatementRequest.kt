package ru.telvoro.rmobile.pojo.obj.statement

/**
 * Интерфейс, позволяющий извлекать из себя параметры запроса
 */
interface StatementRequest {

    /**
     * Query parameters to send with the statement request.
     */
    val params: Map<String, String>

}
