package ru.telvoro.dorlevan.presentation.model.categorymanagement
