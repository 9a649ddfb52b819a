package ru.telvoro.cytelix.presentation.model.melnovo
