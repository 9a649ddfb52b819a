package ru.telvoro.c2cv2.presentation.mapper.cards

interface CardEntitiesToModelsMapper { }
