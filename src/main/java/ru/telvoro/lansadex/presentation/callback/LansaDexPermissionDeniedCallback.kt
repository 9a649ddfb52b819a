package ru.telvoro.lansadex.presentation.callback

/**
 * Callback-интерфейс для оповещения о том, что пользователь отклонил разрешение на камеру.
 */
interface LansaDexPermissionDeniedCallback
