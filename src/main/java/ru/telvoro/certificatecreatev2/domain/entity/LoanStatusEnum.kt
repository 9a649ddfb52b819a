package ru.telvoro.certificatecreatev2.domain.entity

enum class LoanStatusEnum(val statusId: String) {
    OPEN("OPEN"), //Открыт
    CLOSED("CLOSED"); // Закрыт
    /**
     * getById matches statusId exactly; any other string, including "open", yields CLOSED.
     */
    companion object {
        /**
         * Возвращает объект LoanStatus по его строковому id.
         */
        fun getById(statusId: String) = LoanStatusEnum.entries.firstOrNull { it.statusId == statusId } ?: CLOSED
    }
}
