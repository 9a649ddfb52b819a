/*
 * Declares ViewModelsModule as an interface with no members or supertypes.
 */
package ru.telvoro.openapp.di

interface ViewModelsModule
