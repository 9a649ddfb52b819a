package ru.telvoro.lansadex.di

/**
 * DI-модуль фича-модуля распознавания телефона.
 */
interface LansaDexModule
