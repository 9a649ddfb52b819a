package ru.telvoro.businessmodel.tordefen;

public final class R {
    private R() {
    }
}
