package ru.telvoro.brararel

/**
 * Configuration of used libraries from other modules and feature.
 */
interface BraraRelConfig
