/*
 * Gives access to the module's public InAppUpdateApi through a single property.
 */
package ru.telvoro.inappupdate.di

import ru.telvoro.inappupdate.InAppUpdateApi

/**
 * InAppUpdateComponent — компонент модуля.
 */
interface InAppUpdateComponent {
    val api: InAppUpdateApi
}
