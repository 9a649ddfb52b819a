/*
 * An empty stable marker interface: link styles declare no members here.
 */
package ru.telvoro.alrazo.compose.widget.link.v1

import androidx.compose.runtime.Stable

@Stable
public interface ViennaLinkStyle
