package ru.telvoro.businessmodel.budget;

public final class R {
    private R() {
    }
}
