package ru.telvoro.businessmodel.offers;

public final class R {
    private R() {
    }
}
