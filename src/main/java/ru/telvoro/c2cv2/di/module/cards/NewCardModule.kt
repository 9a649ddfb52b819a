/*
 * An empty interface with no members and no parents.
 */
package ru.telvoro.c2cv2.di.module.cards

interface NewCardModule
