/*
 * Empty interface for the support clipboard manager; it declares no operations.
 */
package ru.telvoro.support.infrastructure.clipboard

interface SupportClipboardManager
