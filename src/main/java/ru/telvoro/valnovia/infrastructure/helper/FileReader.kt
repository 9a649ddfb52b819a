/*
 * Declares an empty internal interface, FileReader, with no members.
 */
package ru.telvoro.valnovia.infrastructure.helper

internal interface FileReader
