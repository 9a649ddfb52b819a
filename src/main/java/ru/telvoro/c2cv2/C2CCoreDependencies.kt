/*
 * Empty interface that declares no members for implementers to provide.
 */
package ru.telvoro.c2cv2

public interface C2CCoreDependencies {
}
