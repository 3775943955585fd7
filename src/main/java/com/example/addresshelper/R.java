package com.example.addresshelper;

public final class R {
    private R() {}

    public static final class color {
        public static int accent = 0x7f060019;
        public static int background = 0x7f06001e;
        public static int background_dark = 0x7f06001f;
        public static int black = 0x7f060024;
        public static int blue = 0x7f060025;
        public static int colorTextPrimary = 0x7f06004a;
        public static int green_100 = 0x7f06008b;
        public static int green_200 = 0x7f06008c;
        public static int on_primary = 0x7f060331;
        public static int on_surface = 0x7f060332;
        public static int primary = 0x7f060333;
        public static int primary_variant = 0x7f06033c;
        public static int purple_100 = 0x7f06033d;
        public static int purple_200 = 0x7f06033e;
        public static int purple_500 = 0x7f06033f;
        public static int purple_700 = 0x7f060340;
        public static int success_green = 0x7f060348;
        public static int surface = 0x7f060349;
        public static int surface_elevated = 0x7f06034a;
        public static int teal_100 = 0x7f060351;
        public static int teal_200 = 0x7f060352;
        public static int teal_700 = 0x7f060353;
        public static int text_secondary = 0x7f060354;
        public static int white = 0x7f060357;

        private color() {}
    }

    public static final class drawable {
        public static int address_bar_background_dark = 0x7f080079;
        public static int bg_dialog_round = 0x7f08007c;
        public static int bg_gradient_header = 0x7f08007d;
        public static int bg_menu_card = 0x7f08007e;
        public static int bottom_bar_background = 0x7f08007f;
        public static int gradient_bg = 0x7f08012c;
        public static int horizontal_progress = 0x7f08012d;
        public static int ic_awxx = 0x7f080131;
        public static int ic_awzz = 0x7f080132;
        public static int ic_back = 0x7f080133;
        public static int ic_back_white = 0x7f080134;
        public static int ic_baidu = 0x7f080135;
        public static int ic_baohuo = 0x7f080136;
        public static int ic_bilibili = 0x7f080137;
        public static int ic_block = 0x7f080138;
        public static int ic_cast = 0x7f08013f;
        public static int ic_close = 0x7f080143;
        public static int ic_day_night = 0x7f080144;
        public static int ic_feng = 0x7f080147;
        public static int ic_home = 0x7f080168;
        public static int ic_info = 0x7f080169;
        public static int ic_iqiyi = 0x7f08016a;
        public static int ic_launcher_background = 0x7f08016c;
        public static int ic_launcher_foreground = 0x7f08016d;
        public static int ic_link_24 = 0x7f08016e;
        public static int ic_lock = 0x7f08016f;
        public static int ic_more = 0x7f080179;
        public static int ic_movie_filter_24 = 0x7f08017a;
        public static int ic_new = 0x7f080202;
        public static int ic_placeholder = 0x7f080203;
        public static int ic_play_circle = 0x7f080204;
        public static int ic_refresh = 0x7f080205;
        public static int ic_sohu = 0x7f080207;
        public static int ic_start = 0x7f080208;
        public static int ic_tianqi = 0x7f080209;
        public static int ic_toutiao = 0x7f08020a;
        public static int ic_tx = 0x7f08020b;
        public static int ic_video = 0x7f08020d;
        public static int ic_wangyi = 0x7f080216;
        public static int ic_zhihu = 0x7f080217;
        public static int item_navigation_card = 0x7f080219;
        public static int placeholder_with_text = 0x7f0802cd;
        public static int progress_safari = 0x7f0802ce;
        public static int ripple_circle = 0x7f0802f8;

        private drawable() {}
    }

    public static final class id {
        public static int address_bar_container = 0x7f0a0052;
        public static int bottom_navigation = 0x7f0a0075;
        public static int btnBack = 0x7f0a007b;
        public static int btnClear = 0x7f0a007c;
        public static int btnContinue = 0x7f0a007d;
        public static int btnDelete = 0x7f0a007e;
        public static int btn_back = 0x7f0a007f;
        public static int btn_cancel = 0x7f0a0080;
        public static int btn_get = 0x7f0a0081;
        public static int btn_home = 0x7f0a0082;
        public static int btn_menu = 0x7f0a0083;
        public static int btn_refresh = 0x7f0a0084;
        public static int card_link = 0x7f0a0090;
        public static int ivCast = 0x7f0a0164;
        public static int ivThumbnail = 0x7f0a0165;
        public static int iv_icon = 0x7f0a0166;
        public static int lock_icon = 0x7f0a017c;
        public static int menu_clear_cache = 0x7f0a019a;
        public static int menu_exit = 0x7f0a019b;
        public static int menu_night_mode = 0x7f0a019c;
        public static int menu_no_ad = 0x7f0a019d;
        public static int menu_play_history = 0x7f0a019e;
        public static int menu_web_history = 0x7f0a019f;
        public static int progress = 0x7f0a0237;
        public static int progressBar = 0x7f0a0238;
        public static int progressBarLin = 0x7f0a0239;
        public static int progress_bar = 0x7f0a023a;
        public static int recyclerView = 0x7f0a0240;
        public static int recycler_navigation = 0x7f0a0241;
        public static int remove_ads = 0x7f0a0242;
        public static int subtitle = 0x7f0a0290;
        public static int switch_night_mode = 0x7f0a0295;
        public static int switch_remove_ads = 0x7f0a0296;
        public static int tabLayout = 0x7f0a0297;
        public static int title = 0x7f0a02bc;
        public static int tvDuration = 0x7f0a02d3;
        public static int tvEmpty = 0x7f0a02d4;
        public static int tvPercentage = 0x7f0a02d5;
        public static int tvProgress = 0x7f0a02d6;
        public static int tvTime = 0x7f0a02d7;
        public static int tvTitle = 0x7f0a02d8;
        public static int tv_cache_size = 0x7f0a02d9;
        public static int tv_title = 0x7f0a02dc;
        public static int url_text = 0x7f0a02e1;
        public static int videoPlayer = 0x7f0a02e4;
        public static int webview = 0x7f0a02f0;

        private id() {}
    }

    public static final class layout {
        public static int activity_gsy_video_player = 0x7f0d001c;
        public static int activity_history = 0x7f0d001d;
        public static int activity_main = 0x7f0d001e;
        public static int activity_webview = 0x7f0d001f;
        public static int bottom_sheet_menu = 0x7f0d0020;
        public static int item_browse_history = 0x7f0d0043;
        public static int item_navigation_card = 0x7f0d0044;
        public static int item_play_record = 0x7f0d0045;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int button_feedback = 0x7f110024;
        public static int button_get = 0x7f110025;
        public static int error = 0x7f110071;
        public static int loading = 0x7f1100c2;
        public static int no_browser = 0x7f110150;
        public static int success = 0x7f11015f;
        public static int title = 0x7f110163;

        private string() {}
    }

    public static final class style {
        public static int MenuCard = 0x7f12015a;
        public static int MenuDivider = 0x7f12015b;
        public static int MenuIcon = 0x7f12015c;
        public static int MenuRow = 0x7f12015d;
        public static int MenuRowIcon = 0x7f12015e;
        public static int MenuRowText = 0x7f12015f;
        public static int MenuText = 0x7f120160;
        public static int RoundedImageView = 0x7f12016f;
        public static int Theme_AddressHelper = 0x7f12024b;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
