package ru.telvoro.dalberel

/**
 * Declares no members, but DalbeRelDependencies still requires an instance.
 */
interface AppUpdateActions
