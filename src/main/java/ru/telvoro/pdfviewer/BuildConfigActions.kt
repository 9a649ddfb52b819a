/*
 * An empty interface with no members that serves only as a type.
 */
package ru.telvoro.pdfviewer

interface BuildConfigActions
