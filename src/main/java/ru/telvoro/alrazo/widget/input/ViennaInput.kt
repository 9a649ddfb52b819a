/*
 * Declares an empty marker interface with no members, implemented by ViennaBaseInput.
 */
package ru.telvoro.alrazo.widget.input

interface ViennaInput
