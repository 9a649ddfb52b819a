/*
 * Declares no members; any type extending it gains no accessors.
 */
package ru.telvoro.rmobile.di.modules

interface StoreModule
