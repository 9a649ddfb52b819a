package ru.telvoro.businessmodel.paymentproviders;

public final class R {
    private R() {
    }
}
