package ru.telvoro.mainv2.infrastructure.preferences

import app.flow.MutableStateFlow2
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

/**
 * Крайне "общее" хранилище параметров экрана с продуктами.
 */
interface MainScreenPreferences {

    /**
     * Флаг свернут ли сейчас хэдер.
     */
    val isHeadersCollapsed: Boolean

    /**
     * Стиль хэдера из настроек пользователя.
     */
    var headersStyle: MainScreenHeadersStyle

    /**
     * Отбаблевать внутри реализации можно специальным образом.
     */
    val headersStyleObservable: MutableStateFlow2<String?>
}
