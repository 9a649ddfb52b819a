package ru.telvoro.prideno

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import transferdirection.PaymentRoleSelectorListener

/**
 * Интерфейс для взаимодействия с внешними модулями по переводам
 * с целью:
 * - отображать UI компоненты для выбора направления перевода
 * - создавать фрагмент перевода с заданными параметрами
 */
interface AccountsActions {
    /**
     * Отображает компоненты для перевода средств (выбор отправителя/получателя)
     * @param padding Отступ
     * @param groups Группы счетов
     * @param title Заголовок направления перевода
     * @param listener Обработчик взаимодействия с UI
     */
    @Composable
    fun renderTransferContent(
        padding: Float,
        groups: List<*>?,
        title: TransferDirectionTitle?,
        listener: PaymentRoleSelectorListener?
    )

    /**
     * Создает фрагмент для перевода
     *
     * @param id Идентификатор
     * @param messageId Идентификатор сообщения
     * @param requisiteGroups Группы реквизитов
     */
    fun createTransferFragment(
        id: Long,
        messageId: String?,
        requisiteGroups: List<*>?
    ): Fragment?

    /**
     * Получает события
     */
    fun observeEvents(): Flow<*>?
}
