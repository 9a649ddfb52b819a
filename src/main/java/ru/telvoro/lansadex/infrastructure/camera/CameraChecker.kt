package ru.telvoro.lansadex.infrastructure.camera

/**
 * Интерфейс проверки доступности камеры устройства.
 */
interface CameraChecker
