package ru.telvoro.qrscanner

/**
 * Core dependencies of the module; declares no members, like the other modules' core dependencies.
 */
interface QrScannerCoreDependencies
