package ru.telvoro.lanvanex

/**
 * Api requirements from other modules
 */
interface LanvaNexDependencies
