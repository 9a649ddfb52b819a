package ru.telvoro.fenrovik

/**
 * Интерфейс для показа экрана согласия БКИ.
 */
interface MileTiaActions
