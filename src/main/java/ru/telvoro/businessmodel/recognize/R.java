package ru.telvoro.businessmodel.recognize;

public final class R {
    private R() {
    }
}
