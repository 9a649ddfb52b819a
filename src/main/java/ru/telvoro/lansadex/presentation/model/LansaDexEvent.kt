package ru.telvoro.lansadex.presentation.model

import android.graphics.Bitmap
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * ScreenSizeChanged and OnImageUpdated are plain classes, so two events with equal values still
 * compare unequal.
 */
sealed class LansaDexEvent : CoreViewEvent {
    /**
     * OnStart and OnStop are singletons, so they carry no data of their own.
     */
    object OnStart : LansaDexEvent()

    object OnStop : LansaDexEvent()

    /** Нажатие кнопки назад. */
    object OnBackPressed : LansaDexEvent()

    /**
     * Размер экрана.
     *
     * @property width Ширина экрана
     * @property height Высота экрана
     */
    class ScreenSizeChanged(
        val width: Int,
        val height: Int
    ) : LansaDexEvent()

    /**
     * Обновлённое изображение.
     *
     * @property bitmap изображение
     */
    class OnImageUpdated(
        val bitmap: Bitmap
    ) : LansaDexEvent()

    /** Разрешение на камеру выдано. */
    object CameraPermissionGranted : LansaDexEvent()

    /** Разрешение на камеру отклонено. */
    object CameraPermissionDenied : LansaDexEvent()

    /** Нажатие кнопки вспышки. */
    object OnFlashClicked : LansaDexEvent()
}
