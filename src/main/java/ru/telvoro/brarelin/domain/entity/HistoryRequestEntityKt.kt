package ru.telvoro.brarelin.domain.entity
