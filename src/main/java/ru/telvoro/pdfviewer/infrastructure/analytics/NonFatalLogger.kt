/*
 * An empty marker interface, implemented by CrashlyticsNonFatalLogger, that declares no methods.
 */
package ru.telvoro.pdfviewer.infrastructure.analytics

interface NonFatalLogger
