/*
 * Empty interface that declares no members.
 */
package ru.telvoro.configs.di

interface ConfigsModule {
}
