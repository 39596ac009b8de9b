package jp.solnevo.numa.DoraGirl;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int is_tablet=0x7f050000;
    }
    public static final class color {
        public static final int timer_text_color=0x7f060000;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int button_dora=0x7f020001;
        public static final int button_start=0x7f020002;
        public static final int button_start_press=0x7f020003;
        public static final int button_start_release=0x7f020004;
        public static final int button_stop=0x7f020005;
        public static final int button_stop_press=0x7f020006;
        public static final int button_stop_release=0x7f020007;
        public static final int dora1=0x7f020008;
        public static final int dora2=0x7f020009;
        public static final int ic_action_search=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
    }
    public static final class dimen {
        public static final int padding_large=0x7f070002;
        public static final int padding_medium=0x7f070001;
        public static final int padding_small=0x7f070000;
    }
    public static final class id {
        public static final int dora_girl=0x7f0b0009;
        public static final int doragirl_fragment=0x7f0b0001;
        public static final int menu_settings=0x7f0b000b;
        public static final int minute_spinner=0x7f0b0004;
        public static final int second_spinner=0x7f0b0006;
        public static final int set_timer_button=0x7f0b0008;
        public static final int start_button=0x7f0b0002;
        public static final int stop_button=0x7f0b0003;
        public static final int textView1=0x7f0b0005;
        public static final int textView2=0x7f0b0007;
        public static final int timer_fragment=0x7f0b0000;
        public static final int timer_text=0x7f0b000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int button_fragment=0x7f030001;
        public static final int dialog_timer_setting=0x7f030002;
        public static final int dora_fragment=0x7f030003;
        public static final int timer_controll_fragment=0x7f030004;
        public static final int timer_fragment=0x7f030005;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
    }
    public static final class raw {
        public static final int dora02=0x7f040000;
        public static final int dora03=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080001;
        public static final int menu_settings=0x7f080002;
        public static final int minute=0x7f080007;
        public static final int second=0x7f080008;
        public static final int set_timer_button=0x7f080006;
        public static final int setting_dialog_title=0x7f080009;
        public static final int start_button=0x7f080004;
        public static final int stop_button=0x7f080005;
        public static final int title_activity_main=0x7f080003;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
}
