package ru.telvoro.calvaro.presentation.model
