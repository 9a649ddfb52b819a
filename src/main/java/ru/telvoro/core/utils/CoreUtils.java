/*
 * Declares an empty final class that has no fields or methods.
 */
package ru.telvoro.core.utils;

public final class CoreUtils {
}
