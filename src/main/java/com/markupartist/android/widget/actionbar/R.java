package com.markupartist.android.widget.actionbar;

public final class R {
    public static final class attr {
        public static final int title=0x7f01000e;
    }
    public static final class color {
        public static final int actionbar_separator=0x7f04000a;
        public static final int actionbar_title=0x7f04000b;
        public static final int actionbar_background_start=0x7f04000c;
        public static final int actionbar_background_end=0x7f04000d;
        public static final int actionbar_background_item_pressed_start=0x7f04000e;
        public static final int actionbar_background_item_pressed_end=0x7f04000f;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f070000;
        public static final int actionbar_item_height=0x7f070001;
        public static final int actionbar_item_width=0x7f070002;
    }
    public static final class drawable {
        public static final int actionbar_btn_normal=0x7f020003;
        public static final int actionbar_btn_pressed=0x7f020004;
        public static final int actionbar_back_indicator=0x7f020000;
        public static final int actionbar_background=0x7f020001;
        public static final int actionbar_btn=0x7f020002;
        public static final int icon=0x7f020033;
    }
    public static final class id {
        public static final int screen=0x7f05000c;
        public static final int actionbar_actions=0x7f050012;
        public static final int actionbar_home=0x7f05000d;
        public static final int actionbar_home_bg=0x7f05000f;
        public static final int actionbar_home_btn=0x7f050010;
        public static final int actionbar_home_is_back=0x7f050011;
        public static final int actionbar_home_logo=0x7f05000e;
        public static final int actionbar_progress=0x7f050013;
        public static final int actionbar_title=0x7f050014;
        public static final int actionbar_item=0x7f050015;
    }
    public static final class layout {
        public static final int actionbar=0x7f030001;
        public static final int actionbar_item=0x7f030002;
    }
    public static final class string {
        public static final int hello=0x7f060015;
        public static final int app_name=0x7f060016;
        public static final int actionbar_activity_not_found=0x7f060017;
    }
    public static final class style {
        public static final int ActionBar=0x7f080000;
        public static final int ActionBarItem=0x7f080001;
        public static final int ActionBarHomeItem=0x7f080002;
        public static final int ActionBarHomeLogo=0x7f080003;
        public static final int ActionBarProgressBar=0x7f080004;
    }
    public static final class styleable {
        public static final int[] ActionBar={0x7f01000e};
        public static final int ActionBar_title=0;
    }
}
