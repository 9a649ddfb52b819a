package ru.telvoro.lansadex

/**
 * Core-зависимости фича-модуля распознавания телефона.
 */
interface LansaDexCoreDependencies
