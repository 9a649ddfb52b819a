/*
 * Declares an empty interface with no members for implementers to provide.
 */
package ru.telvoro.certificatecreatev2

interface BuildConfigActions
