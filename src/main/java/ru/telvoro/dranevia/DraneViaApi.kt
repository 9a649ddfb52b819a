package ru.telvoro.dranevia

/**
 * Declares no members. It is the type returned by DraneViaComponent.getApi.
 */
interface DraneViaApi
