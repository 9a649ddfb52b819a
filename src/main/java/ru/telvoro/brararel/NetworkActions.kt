package ru.telvoro.brararel

/**
 * Initial feature network actions
 */
interface NetworkActions
