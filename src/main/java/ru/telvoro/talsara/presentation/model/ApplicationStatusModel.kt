package ru.telvoro.talsara.presentation.model
