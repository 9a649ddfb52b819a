package ru.telvoro.businessmodel.delivery;

public final class R {
    private R() {
    }
}
