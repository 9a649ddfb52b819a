/*
 * Declares an empty dependency interface that adds no members for implementers.
 */
package ru.telvoro.eldalin

interface EldaLinCoreDependencies {
}
