/*
 * Reuses the title bar style as is and adds no members.
 */
package ru.telvoro.alrazo.compose.widget.custombar.v2.small

import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle

interface ViennaTitleAndStartCustomViewStyle : ViennaCustomBarTitleStyle
