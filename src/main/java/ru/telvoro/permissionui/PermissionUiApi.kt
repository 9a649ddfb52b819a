package ru.telvoro.permissionui

/**
 * API библиотеки PermissionUi
 */
interface PermissionUiApi
