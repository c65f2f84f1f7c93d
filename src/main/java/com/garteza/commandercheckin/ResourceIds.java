/*
 * Holds integer identifiers grouped into nested classes by resource kind, so code can refer to
 * each one by a qualified name such as ResourceIds.layout.activity_main instead of a raw number.
 * The outer class and every nested holder have a private constructor and only static members, so
 * nothing here is ever instantiated.
 */
package com.garteza.commandercheckin;

public final class ResourceIds {
    /**
     * A private constructor stops anyone from creating an instance of a class that exists only to
     * group static values.
     */
    private ResourceIds() {}

    public static final class bool {
        /**
         * These fields are static but not final, so they are not compile-time constants. Each use
         * reads the field at run time, and none can serve as a switch case label.
         */
        public static int use_debugging = 2131034115;
        private bool() {}
    }

    /**
     * Within each group the values rise in the same order the field names sort. No value repeats
     * anywhere in the class, so two names never share an identifier, even across kinds.
     */
    public static final class color {
        public static int black = 2131099682;
        public static int blue = 2131099683;
        public static int grey = 2131099755;
        public static int menu_background_button = 2131100357;
        public static int menu_white = 2131100358;
        public static int white = 2131100438;
        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230890;
        public static int ic_launcher_foreground = 2131230891;
        public static int icon_menseje = 2131230901;
        public static int logo = 2131230903;
        private drawable() {}
    }

    public static final class id {
        public static int btnScanner = 2131296356;
        public static int guideline = 2131296476;
        public static int image_capture_button = 2131296491;
        public static int photo_video = 2131296623;
        public static int progressBar = 2131296628;
        public static int rotateCamera = 2131296640;
        public static int tvLatitud = 2131296754;
        public static int tvLongitud = 2131296755;
        public static int vertical_center = 2131296761;
        public static int vertical_centerline = 2131296762;
        public static int vertical_linea_type = 2131296763;
        public static int viewFinder = 2131296765;
        public static int webView = 2131296774;
        private id() {}
    }

    public static final class layout {
        public static int activity_camera = 2131492892;
        public static int activity_gps = 2131492893;
        public static int activity_main = 2131492894;
        public static int activity_scan = 2131492895;
        public static int activity_splash = 2131492896;
        public static int activity_video = 2131492897;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
        private mipmap() {}
    }

    /**
     * These fields hold int identifiers, not the text their names suggest; passing url_server
     * where a String parameter is expected will not compile.
     */
    public static final class string {
        public static int Scanner = 2131820544;
        public static int app_name = 2131820573;
        public static int app_shared_preference = 2131820574;
        public static int channel_description = 2131820592;
        public static int channel_name = 2131820593;
        public static int duration_limit_millis = 2131820619;
        public static int gps = 2131820640;
        public static int latitude = 2131820644;
        public static int length = 2131820645;
        public static int rotate_camera = 2131820760;
        public static int shipping_key = 2131820766;
        public static int take_photo = 2131820770;
        public static int upload_endpoint = 2131820771;
        public static int url_error = 2131820772;
        public static int url_master = 2131820773;
        public static int url_server = 2131820774;
        public static int your_channel_ID = 2131820782;
        private string() {}
    }

    public static final class style {
        /**
         * Because every field is a shared static, reassigning one, here or in any other group,
         * changes what every later reader of that name sees.
         */
        public static int Base_Theme_Commandercheckin = 2131886169;
        public static int Theme_Commandercheckin = 2131886633;
        public static int Theme_CommandercheckinSplashScreen = 2131886634;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        private xml() {}
    }
}
