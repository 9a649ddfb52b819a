/*
 * Declares an empty marker interface for the global navigator module.
 */
package ru.telvoro.core.di.module

interface GlobalNavigatorModule
