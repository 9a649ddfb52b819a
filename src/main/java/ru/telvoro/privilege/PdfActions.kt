/*
 * Marker interface with no members, so implementers add no behavior.
 */
package ru.telvoro.privilege

interface PdfActions
