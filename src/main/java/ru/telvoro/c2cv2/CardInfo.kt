package ru.telvoro.c2cv2

/** A card recognised by the card scanner, as emitted by ZendeVikActions.observeRecognizedCard. */
interface CardInfo
