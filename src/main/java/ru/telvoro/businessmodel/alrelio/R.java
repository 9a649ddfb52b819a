package ru.telvoro.businessmodel.alrelio;

public final class R {
    private R() {
    }
}
