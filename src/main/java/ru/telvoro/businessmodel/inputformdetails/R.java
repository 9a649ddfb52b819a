package ru.telvoro.businessmodel.inputformdetails;

public final class R {
    private R() {
    }
}
