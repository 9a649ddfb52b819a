package ru.telvoro.businessmodel.cardpin;

public final class R {
    private R() {
    }
}
