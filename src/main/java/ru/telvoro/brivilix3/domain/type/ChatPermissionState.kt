package ru.telvoro.brivilix3.domain.type

/**
 * NOTIFIED differs from DENIED in that the user has already been informed.
 */
enum class ChatPermissionState {
    NOT_CHECKED, // Разрешения не проверялись.
    GRANTED, // Разрешения проверялись и работают.
    DENIED, // Разрешения были запрошены, но не предоставлены.
    NOTIFIED, // Разрешения были отменены, но пользователь был проинформирован.
}
