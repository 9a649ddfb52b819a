/*
 * Empty interface declaring no members, so any class can implement it.
 */
package ru.telvoro.renraria.infrastructure.deeplink

interface DeeplinkHandler
