package ru.telvoro.alrazo.compose.widget

/**
 * Модель, определяющая поведения тулбара
 */
interface ViennaToolbarScrollBehavior
