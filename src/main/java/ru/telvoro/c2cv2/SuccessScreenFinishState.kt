package ru.telvoro.c2cv2

/** The state the C2C success screen finished with, as emitted by SuccessScreenActions.observeSuccessState. */
interface SuccessScreenFinishState
