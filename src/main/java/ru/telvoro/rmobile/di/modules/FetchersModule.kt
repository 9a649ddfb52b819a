/*
 * Declares no members, so extending it adds no accessors to a component.
 */
package ru.telvoro.rmobile.di.modules

interface FetchersModule
