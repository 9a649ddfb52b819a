package ru.telvoro.businessmodel.digitalrublecbrpmmodels;

public final class R {
    private R() {
    }
}
