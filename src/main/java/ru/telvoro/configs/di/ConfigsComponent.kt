/*
 * Component contract whose one method hands out a ConfigsApi instance.
 */
package ru.telvoro.configs.di

import ru.telvoro.configs.ConfigsApi

interface ConfigsComponent {
    fun getConfigsApi(): ConfigsApi
}
