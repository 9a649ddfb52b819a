package ru.telvoro.lansadex.infrastructure.permission

/**
 * Интерфейс проверки разрешения на камеру.
 */
interface PermissionChecker
