package ru.telvoro.phonecallsdetector.di

import permissionsrationale.PermissionsRationaleViewModel
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.phonecallsdetector.infrastructure.CallScreeningPermissionsChecker

/**
 * DI-компонент модуля определения и обработки входящих звонков.
 */
interface PhoneCallsDetectorComponent {

    /** API модуля. */
    val api: PhoneCallsDetectorApi

    /** Проверка разрешений на определение звонков. */
    val callScreeningPermissionsChecker: CallScreeningPermissionsChecker

    /** ViewModel для запроса разрешений. */
    fun callScreeningPermissionsSession(requestedPermissions: ArrayList<*>): PermissionsRationaleViewModel

    /** Интерфейс получения ошибок для Crashlytics. */
    val crashlytics: Crashlytics
}
