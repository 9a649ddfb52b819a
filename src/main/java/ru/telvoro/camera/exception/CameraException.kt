package ru.telvoro.camera.exception

/**
 * Класс исключений, порождаемых в процессе использования камеры
 */
class CameraException(message: String, cause: Exception) : RuntimeException(message, cause)
