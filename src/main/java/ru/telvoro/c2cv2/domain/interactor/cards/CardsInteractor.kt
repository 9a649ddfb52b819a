/*
 * Declares an interface with no members, usable only as a type.
 */
package ru.telvoro.c2cv2.domain.interactor.cards

interface CardsInteractor
