package ru.telvoro.businessmodel.elbevel;

public final class R {
    private R() {
    }
}
