/*
 * Declares an internal interface with no members, so it adds no contract.
 */
package ru.telvoro.dalberel.di.module

internal interface ViewModelsModule
