/*
 * Two choices for how main-screen headers are styled: COMPACT or BLOCKS.
 */
package ru.telvoro.mainv2.presentation.model.main

enum class MainScreenHeadersStyle {
    COMPACT, BLOCKS
}
