package ru.telvoro.businessmodel.filepicker;

public final class R {
    private R() {
    }

    public static final class string {
        public static int businessmodel_filepicker_file = 2132019414;
        public static int businessmodel_filepicker_gallery = 2132019415;
        public static int businessmodel_filepicker_photo = 2132019416;
        public static int businessmodel_filepicker_title_default = 2132019417;

        private string() {
        }
    }
}
