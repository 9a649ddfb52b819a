package ru.telvoro.businessmodel.vienna;

public final class R {
    private R() {
    }
}
