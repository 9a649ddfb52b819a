package ru.telvoro.businessmodel.personinfo;

public final class R {
    private R() {
    }
}
