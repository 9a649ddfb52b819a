/*
 * Member-less interface, so implementing it requires no methods.
 */
package ru.telvoro.session

interface NotificationPermissionActions
