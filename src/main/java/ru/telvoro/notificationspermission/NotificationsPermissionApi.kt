package ru.telvoro.notificationspermission

/**
 * Declares no members, so implementing it requires no overrides.
 */
interface NotificationsPermissionApi
