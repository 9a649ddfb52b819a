/*
 * Marker type implemented by the squircle view, with no members.
 */
package ru.telvoro.alrazo.widget

interface ViennaSquircleBehaviour
