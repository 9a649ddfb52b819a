/*
 * Pairs a nullable container component with an integer painter identifier; unlike the neighbouring
 * types, this one is not marked stable.
 */
package ru.telvoro.alrazo.compose.widget.loaderProgress

import compose.components.BaseComponent

public interface ViennaLoaderProgressIconType {
    public val iconContainerType:      BaseComponent?
    public val painterId:              Int
}
