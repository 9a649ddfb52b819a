/*
 * Declares an image loader interface with no members.
 */
package ru.telvoro.carddeliveryv2.infrastructure.imageloader

interface ImageLoader
