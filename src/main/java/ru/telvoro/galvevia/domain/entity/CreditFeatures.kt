package ru.telvoro.galvevia.domain.entity
