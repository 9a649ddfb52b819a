package ru.telvoro.businessmodel.talmevel;

public final class R {
    private R() {
    }
}
