package ru.telvoro.security

/**
 * Public API для безопасности.
 */
interface SecurityApi
