package ru.telvoro.talsara.domain.entity

/** Способы заполнения формы */
sealed interface FormFillingMethodEntity {
    /** Ручной ввод */
    data object Manual : FormFillingMethodEntity

    /**
     * Скан паспорта
     *
     * @property userData Данные пользователя извлеченные из сканированного паспорта
     * @property isPickedFromGallery Выбран ли файл из галереи
     */
    data class Scan(
        val userData: UserDataEntity,
        val isPickedFromGallery: Boolean
    ) : FormFillingMethodEntity

    /**
     * Через ЕСИА
     *
     * @property userData Данные пользователя
     */
    data class Esia(val userData: UserDataEntity) : FormFillingMethodEntity

    /**
     * Черновик
     *
     * @property userData Данные пользователя
     */
    data class Draft(val userData: UserDataEntity) : FormFillingMethodEntity
}
