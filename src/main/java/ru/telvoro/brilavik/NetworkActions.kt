/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package ru.telvoro.brilavik

public interface NetworkActions
