package ru.telvoro.talsara.domain.entity

/** Сущность авторизтаци в ЕСИА */
sealed interface EsiaStatusEntity {
    /** Успех */
    data class Success(val token: String) : EsiaStatusEntity

    /** Ошибка не удалось распарсить ссылку для авторизации */
    data object UnableParseURI : EsiaStatusEntity

    /** Ошибка */
    data class Error(val type: Type) : EsiaStatusEntity {
        /** Тип ошибки */
        enum class Type {
            /** Отказ от авторизации */
            ACCESS_DENIED,

            /** Недоступно */
            UNAVAILABLE,

            /** Неизвестная ошибка */
            UNKNOWN_ERROR
        }
    }
}
