package ru.telvoro.alrazo.compose.widget.files.v2

/**
 * Provides data for file preview display.
 */
public interface ViennaFilePreview {

}
