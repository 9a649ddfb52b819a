package ru.telvoro.fennolia.infrastructure.analytics

/**
 * Has no members; implementing it adds only the type.
 */
interface ValleTiaAnalytics
