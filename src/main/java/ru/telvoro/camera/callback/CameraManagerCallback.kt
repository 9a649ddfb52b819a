package ru.telvoro.camera.callback

import android.graphics.Bitmap
import ru.telvoro.camera.exception.CameraException

/**
 * Every method has an empty default body, so implementers override only the events they need.
 */
interface CameraManagerCallback {
    /**
     * Метод для оповещения клиента о том, что произошла ошибка при работе с камерой
     *
     * @param e причина ошибки
     */
    fun onError(e: CameraException) {}

    /**
     * Метод для оповещения клиента о том, что работа с камерой завершена
     */
    fun onFinished() {}

    /**
     * Метод для передачи полученного фото клиенту
     *
     * @param bitmap фотография в виде битмапа
     */
    fun onBitmapReady(bitmap: Bitmap?) {}
}
