package ru.telvoro.alrazo.compose.widget.squircle.v3

/**
 * Модель бэйджа для ViennaSquircle
 */
public sealed interface ViennaSquircleBadge
