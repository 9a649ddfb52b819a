package ru.telvoro.nornezo

/**
 * Core dependencies of the module; declares no members, like the other modules' core dependencies.
 */
interface NorneZoCoreDependencies
