/*
 * Declares a member-less interface, so implementing it requires nothing.
 */
package ru.telvoro.notificationspermission

interface NotificationsPermissionCoreDependencies
