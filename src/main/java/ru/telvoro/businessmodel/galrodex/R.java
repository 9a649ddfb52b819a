package ru.telvoro.businessmodel.galrodex;

public final class R {
    private R() {
    }
}
