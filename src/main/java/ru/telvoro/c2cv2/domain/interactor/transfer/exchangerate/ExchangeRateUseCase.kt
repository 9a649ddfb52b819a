/*
 * Declares an interface with an empty body, usable only as a type.
 */
package ru.telvoro.c2cv2.domain.interactor.transfer.exchangerate

interface ExchangeRateUseCase { }
