package ru.telvoro.businessmodel.telemetry;

public final class R {
    private R() {
    }
}
