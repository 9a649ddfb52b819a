package ru.telvoro.businessmodel.authentication;

public final class R {
    private R() {
    }
}
