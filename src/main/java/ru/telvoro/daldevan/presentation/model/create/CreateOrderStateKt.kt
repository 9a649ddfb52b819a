package ru.telvoro.daldevan.presentation.model.create
