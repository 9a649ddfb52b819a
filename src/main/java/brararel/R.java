package brararel;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ratingacker_activity_background_color = 2131100830;

        private color() {
        }
    }

    public static final class layout {
        public static int brararel_asking_for_rating_fmt = 2131559101;
        public static int brararel_asking_opinion_fmt = 2131559102;
        public static int brararel_feedback_act = 2131559103;
        public static int brararel_write_feedback_fmt = 2131559104;

        private layout() {
        }
    }
}
