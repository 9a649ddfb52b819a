/*
 * Declares an empty internal marker interface for the IxtaRio module.
 */
package ru.telvoro.ixtario.di

internal interface IxtaRioModule
