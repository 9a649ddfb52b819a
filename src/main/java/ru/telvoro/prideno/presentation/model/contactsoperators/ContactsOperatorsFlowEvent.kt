package ru.telvoro.prideno.presentation.model.contactsoperators

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prideno.domain.entity.ContactEntity

/**
 * События мви контракта для экрана со списком операторов и контактов.
 */
sealed interface ContactsOperatorsFlowEvent : CoreViewEvent {

    /**
     * Событие клика на кнопку "Назад".
     */
    data object BackClick : ContactsOperatorsFlowEvent

    /**
     * События, обрабатываемые на вкладке "Контакты".
     */
    sealed interface ContactsEvent : ContactsOperatorsFlowEvent {

        /** Экран с контактами (вкладкой с контактами) открылся. */
        data object ContactsScreenStart : ContactsEvent

        /** Клик по кнопке разрешения доступа к контактам. */
        data object AllowContactsAccessClick : ContactsEvent

        /** Пользователь выдал разрешение на чтение контактов. */
        data object ContactsPermissionGranted : ContactsEvent

        /** Пользователь отказал в разрешении на чтение контактов. */
        data object ContactsPermissionDenied : ContactsEvent

        /**
         * Проверка номера телефона из буфера обмена.
         */
        data object ClipboardPhoneCheck : ContactsEvent

        /**
         * Изменение региона номера телефона.
         *
         * @param region код региона.
         */
        data class PhoneNumberRegionChange(val region: String?) : ContactsEvent

        /** Клик по контакту. */
        data class ContactClick(val contact: ContactEntity) : ContactsEvent

        /**
         * События из поля, в которое вводится как номер телефона, так и имя для фильтра.
         */
        sealed interface PhoneOrNameQueryEvent : ContactsEvent {

            /**
             * Событие изменения номера телефона в поле запроса.
             */
            data class PhoneQueryChange(val phone: String) : PhoneOrNameQueryEvent

            /** Событие очистки поля запроса. */
            data object QueryEmpty : PhoneOrNameQueryEvent

            /**
             * Событие изменения имени для фильтра.
             *
             * @param name имя для фильтра.
             */
            data class NameQueryChange(val name: String) : PhoneOrNameQueryEvent
        }

        /**
         * Событие заполнения поля ввода номером телефона.
         *
         * @param phone номер телефона, который должен быть в поле.
         */
        data class PhoneQueryFill(val phone: PhoneNumber) : ContactsEvent
    }

    /**
     * События из вкладки со списком операторов.
     */
    sealed interface OperatorsEvent : ContactsOperatorsFlowEvent {

        /**
         * Событие клика на оператора из списка операторов.
         */
        data class OperatorClick(val operator: UiOperatorItem.Operator) : OperatorsEvent

        /**
         * Клик по другому оператору из вкладки со списком операторов.
         */
        data object OtherOperatorClick : OperatorsEvent

        /** Событие обновления списка всех операторов. */
        data object RefreshAllOperatorsClick : OperatorsEvent
    }
}
