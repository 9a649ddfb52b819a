package app.welvitro;

/**
 * Static aliases for the drawable resource IDs of the secure-bank money block feature, copied from
 * the app's R when the class loads.
 */
public abstract class TordeFenWelviTroIcons {
    public static int securebankmoneyblock_icon_heart = ru.telvoro.app.R.drawable.securebankmoneyblock_icon_heart;
    public static int securebankmoneyblock_icon_secure_bank = ru.telvoro.app.R.drawable.securebankmoneyblock_icon_secure_bank;
    public static int securebankmoneyblock_ill_activation = ru.telvoro.app.R.drawable.securebankmoneyblock_ill_activation;
    public static int securebankmoneyblock_ill_header = ru.telvoro.app.R.drawable.securebankmoneyblock_ill_header;
    public static int securebankmoneyblock_ill_header_placeholder = ru.telvoro.app.R.drawable.securebankmoneyblock_ill_header_placeholder;
}
