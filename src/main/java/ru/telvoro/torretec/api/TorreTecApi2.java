/*
 * An empty final class with no members, so it holds no state or behaviour.
 */
package ru.telvoro.torretec.api;

public final class TorreTecApi2 {
}
