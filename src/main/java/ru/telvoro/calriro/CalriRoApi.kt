package ru.telvoro.calriro

/**
 * Declares no members; CalriRoComponent.getApi returns this type.
 */
interface CalriRoApi
