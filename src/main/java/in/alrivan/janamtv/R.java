package in.alrivan.janamtv;

public final class R {

    public static final class anim {
        // Type 0x02, not 0x01: Debian's aapt (v1) must give type 0x01 to attr.
        public static final int fade_in = 2130837532;
        public static final int fade_out = 2130837533;
        public static final int slide_down = 2130837542;
        public static final int slide_left = 2130837543;
        public static final int slide_right = 2130837544;
        public static final int slide_up = 2130837545;

        private anim() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969108;
        public static final int fullscreenTextColor = 2130969109;
        public static final int metaButtonBarButtonStyle = 2130969375;
        public static final int metaButtonBarStyle = 2130969376;

        private attr() {
        }
    }

    public static final class bool {
        public static final int debug = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_overlay = 2131099682;
        public static final int blue = 2131099683;
        public static final int blue_primary = 2131099684;
        public static final int colorAccent = 2131099723;
        public static final int colorPrimary = 2131099724;
        public static final int colorPrimaryDark = 2131099725;
        public static final int gray = 2131099791;
        public static final int green_dark = 2131099792;
        public static final int ic_launcher_background = 2131099795;
        public static final int light_blue_600 = 2131099796;
        public static final int light_blue_900 = 2131099797;
        public static final int light_blue_A200 = 2131099798;
        public static final int light_blue_A400 = 2131099799;
        public static final int light_gray = 2131099800;
        public static final int medium_gray = 2131100223;
        public static final int navigation_items = 2131100292;
        public static final int news_list_bg = 2131100293;
        public static final int red_dark = 2131100306;
        public static final int red_light = 2131100307;
        public static final int saffron_light = 2131100310;
        public static final int transparent = 2131100326;
        public static final int white = 2131100327;
        public static final int whitegrey = 2131100328;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int fab_margin = 2131165405;
        public static final int nav_header_height = 2131165831;
        public static final int nav_header_vertical_spacing = 2131165832;
        public static final int news_detail_bookmark_fontsize = 2131165833;
        public static final int news_detail_date_fontsize = 2131165834;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back_transparent_bottom = 2131230810;
        public static final int back_transparent_top = 2131230811;
        public static final int border_shape = 2131230812;
        public static final int border_shape_black = 2131230813;
        public static final int ic_about = 2131230983;
        public static final int ic_action_arrange = 2131230984;
        public static final int ic_action_close = 2131230985;
        public static final int ic_action_close_white = 2131230986;
        public static final int ic_action_copy = 2131230987;
        public static final int ic_action_delete_white = 2131230988;
        public static final int ic_action_edit = 2131230989;
        public static final int ic_action_filter = 2131230990;
        public static final int ic_action_info_white = 2131230991;
        public static final int ic_action_ok = 2131230992;
        public static final int ic_action_save = 2131230993;
        public static final int ic_action_search = 2131230994;
        public static final int ic_action_send = 2131230995;
        public static final int ic_action_share_white = 2131230996;
        public static final int ic_action_update = 2131230997;
        public static final int ic_arrow_left = 2131230998;
        public static final int ic_beta = 2131231001;
        public static final int ic_bookmark_no = 2131231002;
        public static final int ic_bookmark_yes = 2131231003;
        public static final int ic_bookmarked = 2131231004;
        public static final int ic_dashboard_black_24dp = 2131231007;
        public static final int ic_facebook = 2131231010;
        public static final int ic_fontsize = 2131231011;
        public static final int ic_google_plus = 2131231012;
        public static final int ic_home_black_24dp = 2131231045;
        public static final int ic_janam = 2131231046;
        public static final int ic_janam_bookmarks = 2131231047;
        public static final int ic_janam_columns = 2131231048;
        public static final int ic_janam_latest = 2131231049;
        public static final int ic_janam_live_tv = 2131231050;
        public static final int ic_launch_img = 2131231052;
        public static final int ic_launch_img_full = 2131231053;
        public static final int ic_launcher = 2131231054;
        public static final int ic_launcher_foreground = 2131231055;
        public static final int ic_lazyload = 2131231056;
        public static final int ic_live_tv = 2131231057;
        public static final int ic_live_tv_icon = 2131231058;
        public static final int ic_logo_gmail = 2131231059;
        public static final int ic_logo_website = 2131231060;
        public static final int ic_menu_camera = 2131231070;
        public static final int ic_menu_gallery = 2131231071;
        public static final int ic_menu_slideshow = 2131231072;
        public static final int ic_mute = 2131231206;
        public static final int ic_nav_about = 2131231207;
        public static final int ic_nav_api = 2131231208;
        public static final int ic_nav_bullet = 2131231209;
        public static final int ic_nav_columns = 2131231210;
        public static final int ic_nav_error = 2131231211;
        public static final int ic_nav_fav = 2131231212;
        public static final int ic_nav_feedback = 2131231213;
        public static final int ic_nav_home = 2131231214;
        public static final int ic_nav_search = 2131231215;
        public static final int ic_nav_settings = 2131231216;
        public static final int ic_nav_share = 2131231217;
        public static final int ic_notification = 2131231218;
        public static final int ic_notifications_black_24dp = 2131231219;
        public static final int ic_sad_face = 2131231220;
        public static final int ic_share_copy = 2131231221;
        public static final int ic_twitter = 2131231222;
        public static final int ic_unmute = 2131231224;
        public static final int ic_video_hq = 2131231225;
        public static final int ic_video_lq = 2131231226;
        public static final int ic_video_orient_lock = 2131231227;
        public static final int ic_video_orient_unlock = 2131231228;
        public static final int ic_video_original = 2131231229;
        public static final int ic_video_pause = 2131231230;
        public static final int ic_video_play = 2131231231;
        public static final int ic_video_stretch = 2131231232;
        public static final int ic_viewtype_grid = 2131231233;
        public static final int ic_volume_muted = 2131231242;
        public static final int ic_volume_on = 2131231243;
        public static final int placeholder = 2131231322;
        public static final int side_nav_bar = 2131231364;

        private drawable() {
        }
    }

    public static final class id {
        public static final int LayoutError = 2131361797;
        public static final int LayoutLoading = 2131361798;
        public static final int LayputAbout = 2131361799;
        public static final int LnrLyt_SocialShare = 2131361800;
        public static final int LytContent = 2131361801;
        public static final int LytDetailButtons = 2131361802;
        public static final int LytTitleOnly = 2131361803;
        public static final int LytToolbar = 2131361804;
        public static final int LytUpdateNoti = 2131361805;
        public static final int action_settings = 2131361869;
        public static final int adView = 2131361873;
        public static final int ads_container = 2131361884;
        public static final int app_bar_janam = 2131361895;
        public static final int autoplay_checkbox = 2131361904;
        public static final int backdrop = 2131361905;
        public static final int btnHelp = 2131361925;
        public static final int btnUpdate = 2131361926;
        public static final int constraintLayout = 2131361979;
        public static final int container = 2131361980;
        public static final int content_janam = 2131361985;
        public static final int drawer_layout = 2131362026;
        public static final int fab_share = 2131362098;
        public static final int fragment_container = 2131362116;
        public static final int grp_debug = 2131362129;
        public static final int grp_main = 2131362130;
        public static final int grp_no_select = 2131362131;
        public static final int grp_settings = 2131362132;
        public static final int iBtnClose = 2131362140;
        public static final int iBtnFB = 2131362141;
        public static final int iBtnMail = 2131362142;
        public static final int iBtnNotiClose = 2131362143;
        public static final int iBtnOverlay = 2131362144;
        public static final int iBtnTwitter = 2131362145;
        public static final int iBtnWeb = 2131362146;
        public static final int ibtnCancel = 2131362147;
        public static final int ibtnOk = 2131362148;
        public static final int imageView = 2131362157;
        public static final int imgBeta = 2131362158;
        public static final int imgClose = 2131362159;
        public static final int imgFavIcon = 2131362160;
        public static final int imgJanam = 2131362161;
        public static final int imgJanamLogo = 2131362162;
        public static final int imgNews = 2131362163;
        public static final int imgSad = 2131362164;
        public static final int imgSettings = 2131362165;
        public static final int lightbox_checkbox = 2131362181;
        public static final int live_title = 2131362190;
        public static final int lstNews = 2131362193;
        public static final int lytBase = 2131362195;
        public static final int menu_cancel = 2131362221;
        public static final int menu_copy_link = 2131362222;
        public static final int menu_edit = 2131362223;
        public static final int menu_font = 2131362224;
        public static final int menu_how = 2131362225;
        public static final int menu_itemview_large = 2131362226;
        public static final int menu_itemview_mixed = 2131362227;
        public static final int menu_itemview_small = 2131362228;
        public static final int menu_live = 2131362229;
        public static final int menu_ok = 2131362230;
        public static final int menu_open_in_browser = 2131362231;
        public static final int menu_refresh = 2131362232;
        public static final int menu_send = 2131362233;
        public static final int menu_share = 2131362234;
        public static final int menu_viewtype = 2131362235;
        public static final int mobile_navigation = 2131362239;
        public static final int nav_about = 2131362324;
        public static final int nav_about_fragment = 2131362325;
        public static final int nav_bookmarked = 2131362326;
        public static final int nav_chucker_api = 2131362327;
        public static final int nav_chucker_error = 2131362328;
        public static final int nav_feedback = 2131362330;
        public static final int nav_host_fragment_activity_main = 2131362331;
        public static final int nav_host_fragment_content_janam = 2131362333;
        public static final int nav_latest_news = 2131362334;
        public static final int nav_live = 2131362335;
        public static final int nav_news_detail_pager = 2131362336;
        public static final int nav_news_list = 2131362337;
        public static final int nav_search = 2131362338;
        public static final int nav_settings = 2131362329;
        public static final int nav_share = 2131362339;
        public static final int nav_view = 2131362340;
        public static final int navigation_dashboard = 2131362347;
        public static final int navigation_home = 2131362349;
        public static final int navigation_notifications = 2131362350;
        public static final int open_news_detail = 2131362368;
        public static final int pagerNewsDetail = 2131362373;
        public static final int pgBarLoading = 2131362384;
        public static final int progressBar = 2131362388;
        public static final int rdCombined = 2131362393;
        public static final int rdNotiStyle = 2131362394;
        public static final int rdSingle = 2131362395;
        public static final int scrlNewsDetail = 2131362410;
        public static final int scrlPreview = 2131362411;
        public static final int scrollView = 2131362415;
        public static final int scrollView2 = 2131362416;
        public static final int searchView = 2131362418;
        public static final int seek_font_size = 2131362431;
        public static final int seek_line_spacing = 2131362432;
        public static final int spnEmail = 2131362458;
        public static final int spnScreenshotStyle = 2131362459;
        public static final int spnType = 2131362460;
        public static final int start_index_text = 2131362473;
        public static final int start_playlist_button = 2131362474;
        public static final int start_time_text = 2131362477;
        public static final int start_video_button = 2131362478;
        public static final int sw_notify = 2131362490;
        public static final int sw_notify_tone = 2131362491;
        public static final int sw_notify_vibr = 2131362492;
        public static final int swipeNews = 2131362493;
        public static final int text_dashboard = 2131362522;
        public static final int text_gallery = 2131362523;
        public static final int text_home = 2131362524;
        public static final int text_notifications = 2131362529;
        public static final int text_slideshow = 2131362530;
        public static final int toolbar = 2131362544;
        public static final int tvAboutJanam = 2131362558;
        public static final int tvAppHead = 2131362559;
        public static final int tvAppVersion = 2131362560;
        public static final int tvCategory = 2131362561;
        public static final int tvContact = 2131362562;
        public static final int tvError = 2131362563;
        public static final int tvFontSize = 2131362564;
        public static final int tvLicenses = 2131362565;
        public static final int tvLineSpace = 2131362566;
        public static final int tvLink = 2131362567;
        public static final int tvLoading = 2131362568;
        public static final int tvNewsTitle = 2131362569;
        public static final int tvPerDlgCapt = 2131362570;
        public static final int tvPerDlg_Detail = 2131362571;
        public static final int tvPrivacyPolicy = 2131362572;
        public static final int tvPubDate = 2131362573;
        public static final int tvRateThisapp = 2131362574;
        public static final int tvRefresh = 2131362575;
        public static final int tvResultsH = 2131362576;
        public static final int tvSetDefaultFS = 2131362577;
        public static final int tvSetDefaultLS = 2131362578;
        public static final int tvSpinnerH = 2131362579;
        public static final int tvSubTitle = 2131362580;
        public static final int tvTermsConditions = 2131362581;
        public static final int tvTitle = 2131362582;
        public static final int tvUpdateDetails = 2131362583;
        public static final int tvUpdateLevel = 2131362584;
        public static final int tvUpdateNoti = 2131362585;
        public static final int tvUpdateStatus = 2131362586;
        public static final int tvVersion = 2131362587;
        public static final int tv_latest_news = 2131362588;
        public static final int txtFeedback = 2131362589;
        public static final int txtSubject = 2131362590;
        public static final int video_view = 2131362598;
        public static final int viewBorder = 2131362599;
        public static final int wbContent = 2131362609;
        public static final int wbFontSample = 2131362610;

        private id() {
        }
    }

    public static final class integer {
        public static final int default_fs = 2131427336;
        public static final int grid_column = 2131427342;
        public static final int maximum_fs = 2131427373;
        public static final int minimum_fs = 2131427374;

        private integer() {
        }
    }

    public static final class layout {
        public static final int act_launch = 2131558428;
        public static final int act_main = 2131558429;
        public static final int act_screenshot = 2131558430;
        public static final int act_update = 2131558431;
        public static final int act_youtube_player = 2131558432;
        public static final int activity_browser = 2131558433;
        public static final int activity_font_dialog = 2131558434;
        public static final int activity_janam = 2131558435;
        public static final int activity_live_settings_dialog = 2131558436;
        public static final int activity_live_tv = 2131558437;
        public static final int activity_main_no_toolbar = 2131558438;
        public static final int activity_newsdetail = 2131558439;
        public static final int app_bar_act_main = 2131558440;
        public static final int app_bar_janam = 2131558441;
        public static final int content_act_main = 2131558450;
        public static final int content_janam = 2131558451;
        public static final int fragment_about = 2131558478;
        public static final int fragment_dashboard = 2131558479;
        public static final int fragment_gallery = 2131558480;
        public static final int fragment_home = 2131558481;
        public static final int fragment_live_tv_settings = 2131558482;
        public static final int fragment_news_categories = 2131558483;
        public static final int fragment_news_details = 2131558484;
        public static final int fragment_news_details_pager = 2131558485;
        public static final int fragment_notifications = 2131558486;
        public static final int fragment_slideshow = 2131558487;
        public static final int frg_feedback = 2131558488;
        public static final int frg_news_list = 2131558489;
        public static final int frg_search = 2131558490;
        public static final int frg_settings = 2131558491;
        public static final int layout_news_list_item = 2131558492;
        public static final int layout_news_list_item_large = 2131558493;
        public static final int layout_news_list_item_small = 2131558494;
        public static final int layout_permission = 2131558495;
        public static final int nav_header_act_main = 2131558559;
        public static final int report_news = 2131558575;
        public static final int spinner_email = 2131558579;
        public static final int spinner_email_holo = 2131558580;
        public static final int spinner_title = 2131558581;

        private layout() {
        }
    }

    public static final class menu {
        public static final int act_dialog = 2131623936;
        public static final int act_main_drawer = 2131623937;
        public static final int act_screenshot = 2131623938;
        public static final int activity_browser = 2131623939;
        public static final int activity_detail = 2131623940;
        public static final int activity_main = 2131623941;
        public static final int bottom_nav_menu = 2131623942;
        public static final int frg_feedback = 2131623943;
        public static final int frg_list = 2131623944;
        public static final int main = 2131623945;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int lets_encrypt_root = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131951643;
        public static final int ad_tag_url = 2131951644;
        public static final int ad_tag_url2 = 2131951645;
        public static final int app_id = 2131951647;
        public static final int app_name = 2131951648;
        public static final int banner_unit_id = 2131951651;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951704;
        public static final int default_web_client_id = 2131951724;
        public static final int dummy_button = 2131951725;
        public static final int dummy_content = 2131951726;
        public static final int facebook_app_id = 2131951784;
        public static final int feedback_perm = 2131951785;
        public static final int firebase_database_url = 2131951786;
        public static final int gcm_defaultSenderId = 2131951787;
        public static final int google_api_key = 2131951788;
        public static final int google_app_id = 2131951789;
        public static final int google_crash_reporting_api_key = 2131951790;
        public static final int google_storage_bucket = 2131951791;
        public static final int hello_blank_fragment = 2131951792;
        public static final int janam_live_url = 2131951796;
        public static final int janam_live_url2 = 2131951797;
        public static final int janam_mail = 2131951798;
        public static final int janam_url = 2131951799;
        public static final int menu_gallery = 2131951842;
        public static final int menu_home = 2131951843;
        public static final int menu_slideshow = 2131951844;
        public static final int nav_header_desc = 2131951908;
        public static final int nav_header_subtitle = 2131951909;
        public static final int nav_header_title = 2131951910;
        public static final int navigation_drawer_close = 2131951911;
        public static final int navigation_drawer_open = 2131951912;
        public static final int project_id = 2131951925;
        public static final int title_activity_act_live_tv = 2131951935;
        public static final int title_activity_fullscreen = 2131951936;
        public static final int title_activity_live_tv = 2131951937;
        public static final int title_activity_main = 2131951938;
        public static final int title_dashboard = 2131951939;
        public static final int title_home = 2131951940;
        public static final int title_notifications = 2131951941;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017160;
        public static final int AppTheme_AppBarOverlay = 2132017161;
        public static final int AppTheme_Fullscreen = 2132017162;
        public static final int AppTheme_NoActionBar = 2132017163;
        public static final int AppTheme_PopupOverlay = 2132017164;
        public static final int BaseBottomSheetMenu = 2132017426;
        public static final int BottomSheetMenuTheme = 2132017427;
        public static final int BottomSheetModal = 2132017428;
        public static final int BottomSheetShapeAppearance = 2132017429;
        public static final int FullscreenActionBarStyle = 2132017470;
        public static final int FullscreenTheme = 2132017471;
        public static final int LiveTVFullscreenTheme = 2132017472;
        public static final int ThemeOverlay_JanamTV_FullscreenContainer = 2132017841;
        public static final int Widget_AppTheme_ActionBar_Fullscreen = 2132018007;
        public static final int Widget_AppTheme_ButtonBar_Fullscreen = 2132018008;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static final int[] ButtonBarContainerTheme = {2130969375, 2130969376};
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = {2130969108, 2130969109};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backupscheme = 2132148224;
        public static final int global_tracker = 2132148225;
        public static final int network_security_config = 2132148226;

        private xml() {
        }
    }

    private R() {
    }
}
