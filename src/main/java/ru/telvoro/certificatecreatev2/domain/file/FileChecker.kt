/*
 * Declares an empty interface with no members, usable only as a type.
 */
package ru.telvoro.certificatecreatev2.domain.file

interface FileChecker
