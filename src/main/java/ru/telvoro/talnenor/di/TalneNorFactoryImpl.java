/*
 * Implements the component factory interface and declares no members of its own.
 */
package ru.telvoro.talnenor.di;

public final class TalneNorFactoryImpl implements TalneNorComponent.Factory {
}
