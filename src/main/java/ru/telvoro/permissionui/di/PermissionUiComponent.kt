/*
 * Dependency component for PermissionUi that exposes the library's MultiRoleCallback through
 * provideApi.
 */
package ru.telvoro.permissionui.di

import mapping.MultiRoleCallback

/**
 * DI компонент PermissionUi
 */
interface PermissionUiComponent {

    fun provideApi(): MultiRoleCallback
}
