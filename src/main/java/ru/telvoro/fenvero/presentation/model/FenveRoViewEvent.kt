package ru.telvoro.fenvero.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана подробностей привилегии
 */
sealed class FenveRoViewEvent : CoreViewEvent {
    /**
     * Событие передачи инициативы по активации пользователю
     */
    class ActionClicked(val buttonModel: ButtonModel) : FenveRoViewEvent()

    /**
     * Событие передачи инициативы по возврату к списку услуг
     */
    object BackClicked : FenveRoViewEvent()

    /**
     * Событие копирования промокода
     */
    class PromoCopyClicked(val buttonModel: ButtonModel) : FenveRoViewEvent()

    /**
     * Событие повторной загрузки
     */
    object ReloadClicked : FenveRoViewEvent()
    /**
     * -------------
     * События ДЛЯ ПЕРЕХОДОВ
     * -------------
     */
    /**
     * Событие нажатия на дополнительную ссылку
     */
    class DeeplinkClicked(val buttonModel: ButtonModel) : FenveRoViewEvent()

    /**
     * Событие нажатия на документ
     */
    class DocumentClicked(val buttonModel: ButtonModel) : FenveRoViewEvent()
    
}
