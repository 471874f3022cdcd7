package alr.apps.quran;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int card_flip_left_out = 2130771992;

    public static int card_flip_right_in = 2130771993;

    public static int scale_anim = 2130772018;
  }

  public static final class array {
    private array() {}

    public static int preloaded_fonts = 2130903043;
  }

  public static final class color {
    private color() {}

    public static int alpha_20_reverse = 2131099683;

    public static int alpha_30_reverse = 2131099684;

    public static int alpha_50_reverse = 2131099685;

    public static int alpha_5_reverse = 2131099686;

    public static int alpha_60_reverse = 2131099687;

    public static int alpha_90_white = 2131099688;

    public static int background = 2131099713;

    public static int errorContainer = 2131099789;

    public static int ic_launcher_background = 2131099804;

    public static int md_theme_dark_background = 2131100401;

    public static int md_theme_dark_error = 2131100402;

    public static int md_theme_dark_errorContainer = 2131100403;

    public static int md_theme_dark_inverseOnSurface = 2131100404;

    public static int md_theme_dark_inversePrimary = 2131100405;

    public static int md_theme_dark_inverseSurface = 2131100406;

    public static int md_theme_dark_onBackground = 2131100407;

    public static int md_theme_dark_onError = 2131100408;

    public static int md_theme_dark_onErrorContainer = 2131100409;

    public static int md_theme_dark_onPrimary = 2131100410;

    public static int md_theme_dark_onPrimaryContainer = 2131100411;

    public static int md_theme_dark_onSecondary = 2131100412;

    public static int md_theme_dark_onSecondaryContainer = 2131100413;

    public static int md_theme_dark_onSurface = 2131100414;

    public static int md_theme_dark_onSurfaceVariant = 2131100415;

    public static int md_theme_dark_onTertiary = 2131100416;

    public static int md_theme_dark_onTertiaryContainer = 2131100417;

    public static int md_theme_dark_outline = 2131100418;

    public static int md_theme_dark_primary = 2131100419;

    public static int md_theme_dark_primaryContainer = 2131100420;

    public static int md_theme_dark_secondary = 2131100421;

    public static int md_theme_dark_secondaryContainer = 2131100422;

    public static int md_theme_dark_surface = 2131100423;

    public static int md_theme_dark_surfaceVariant = 2131100424;

    public static int md_theme_dark_tertiary = 2131100425;

    public static int md_theme_dark_tertiaryContainer = 2131100426;

    public static int md_theme_light_background = 2131100427;

    public static int md_theme_light_error = 2131100428;

    public static int md_theme_light_errorContainer = 2131100429;

    public static int md_theme_light_inverseOnSurface = 2131100430;

    public static int md_theme_light_inversePrimary = 2131100431;

    public static int md_theme_light_inverseSurface = 2131100432;

    public static int md_theme_light_onBackground = 2131100433;

    public static int md_theme_light_onError = 2131100434;

    public static int md_theme_light_onErrorContainer = 2131100435;

    public static int md_theme_light_onPrimary = 2131100436;

    public static int md_theme_light_onPrimaryContainer = 2131100437;

    public static int md_theme_light_onSecondary = 2131100438;

    public static int md_theme_light_onSecondaryContainer = 2131100439;

    public static int md_theme_light_onSurface = 2131100440;

    public static int md_theme_light_onSurfaceVariant = 2131100441;

    public static int md_theme_light_onTertiary = 2131100442;

    public static int md_theme_light_onTertiaryContainer = 2131100443;

    public static int md_theme_light_outline = 2131100444;

    public static int md_theme_light_primary = 2131100445;

    public static int md_theme_light_primaryContainer = 2131100446;

    public static int md_theme_light_secondary = 2131100447;

    public static int md_theme_light_secondaryContainer = 2131100448;

    public static int md_theme_light_surface = 2131100449;

    public static int md_theme_light_surfaceVariant = 2131100450;

    public static int md_theme_light_tertiary = 2131100451;

    public static int md_theme_light_tertiaryContainer = 2131100452;

    public static int onBackground = 2131100511;

    public static int onDarker = 2131100512;

    public static int onErrorContainer = 2131100513;

    public static int onPrimary = 2131100514;

    public static int onSurface = 2131100515;

    public static int onTertiary = 2131100516;

    public static int primary = 2131100518;

    public static int primaryContainer = 2131100519;

    public static int secondary = 2131100530;

    public static int tertiary = 2131100541;

    public static int transparent = 2131100544;

    public static int white = 2131100599;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int banner_height = 2131165311;

    public static int button_corner_radius_large = 2131165314;

    public static int button_corner_radius_medium = 2131165315;

    public static int button_corner_radius_small = 2131165316;

    public static int button_height_large = 2131165317;

    public static int button_height_medium = 2131165318;

    public static int button_height_small = 2131165319;

    public static int button_min_width_large = 2131165320;

    public static int button_min_width_medium = 2131165321;

    public static int button_min_width_small = 2131165322;

    public static int elevation_high = 2131165387;

    public static int elevation_low = 2131165388;

    public static int elevation_medium = 2131165389;

    public static int elevation_micro = 2131165390;

    public static int elevation_none = 2131165391;

    public static int elevation_xxhigh = 2131165392;

    public static int fab_margin = 2131165428;

    public static int icon_size_large = 2131165439;

    public static int icon_size_larger = 2131165440;

    public static int icon_size_medium = 2131165441;

    public static int icon_size_micro = 2131165442;

    public static int icon_size_normal = 2131165443;

    public static int icon_size_small = 2131165444;

    public static int icon_size_xlarge = 2131165445;

    public static int icon_size_xxlarge = 2131165446;

    public static int icon_size_xxxlarge = 2131165447;

    public static int icon_size_xxxxlarge = 2131165448;

    public static int line_height = 2131165452;

    public static int logo_size_large = 2131165453;

    public static int logo_size_normal = 2131165454;

    public static int logo_size_small = 2131165455;

    public static int margin_l = 2131165838;

    public static int margin_m = 2131165839;

    public static int margin_s = 2131165840;

    public static int margin_xl = 2131165841;

    public static int margin_xs = 2131165842;

    public static int nav_header_height = 2131166077;

    public static int nav_header_vertical_spacing = 2131166078;

    public static int negative_spacing_large = 2131166079;

    public static int negative_spacing_larger = 2131166080;

    public static int negative_spacing_minimum = 2131166081;

    public static int negative_spacing_normal = 2131166082;

    public static int negative_spacing_normal_large = 2131166083;

    public static int negative_spacing_small = 2131166084;

    public static int negative_spacing_smaller = 2131166085;

    public static int negative_spacing_xlarge = 2131166086;

    public static int negative_spacing_xxlarge = 2131166087;

    public static int negative_spacing_xxxlarge = 2131166088;

    public static int spacing_large = 2131166112;

    public static int spacing_larger = 2131166113;

    public static int spacing_minimum = 2131166114;

    public static int spacing_normal = 2131166115;

    public static int spacing_normal_large = 2131166116;

    public static int spacing_small = 2131166117;

    public static int spacing_smaller = 2131166118;

    public static int spacing_xlarge = 2131166119;

    public static int spacing_xxlarge = 2131166120;

    public static int spacing_xxxlarge = 2131166121;

    public static int text_size_body1 = 2131166123;

    public static int text_size_body2 = 2131166124;

    public static int text_size_button = 2131166125;

    public static int text_size_caption = 2131166126;

    public static int text_size_h1 = 2131166127;

    public static int text_size_h2 = 2131166128;

    public static int text_size_h3 = 2131166129;

    public static int text_size_h4 = 2131166130;

    public static int text_size_h5 = 2131166131;

    public static int text_size_h6 = 2131166132;

    public static int text_size_h7 = 2131166133;

    public static int text_size_h8 = 2131166134;

    public static int text_size_large = 2131166135;

    public static int text_size_medium = 2131166136;

    public static int text_size_micro = 2131166137;

    public static int text_size_overline = 2131166138;

    public static int text_size_small = 2131166139;

    public static int text_size_subtitle1 = 2131166140;

    public static int text_size_subtitle2 = 2131166141;

    public static int text_size_xlarge = 2131166142;

    public static int text_size_xxlarge = 2131166143;

    public static int text_size_xxxlarge = 2131166144;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_icons = 2131230981;

    public static int exo_edit_mode_logo = 2131231014;

    public static int exo_ic_audiotrack = 2131231015;

    public static int exo_ic_check = 2131231016;

    public static int exo_ic_chevron_left = 2131231017;

    public static int exo_ic_chevron_right = 2131231018;

    public static int exo_ic_default_album_image = 2131231019;

    public static int exo_ic_forward = 2131231020;

    public static int exo_ic_fullscreen_enter = 2131231021;

    public static int exo_ic_fullscreen_exit = 2131231022;

    public static int exo_ic_pause_circle_filled = 2131231023;

    public static int exo_ic_play_circle_filled = 2131231024;

    public static int exo_ic_rewind = 2131231025;

    public static int exo_ic_settings = 2131231026;

    public static int exo_ic_skip_next = 2131231027;

    public static int exo_ic_skip_previous = 2131231028;

    public static int exo_ic_speed = 2131231029;

    public static int exo_ic_subtitle_off = 2131231030;

    public static int exo_ic_subtitle_on = 2131231031;

    public static int exo_icon_circular_play = 2131231032;

    public static int exo_icon_fastforward = 2131231033;

    public static int exo_icon_fullscreen_enter = 2131231034;

    public static int exo_icon_fullscreen_exit = 2131231035;

    public static int exo_icon_next = 2131231036;

    public static int exo_icon_pause = 2131231037;

    public static int exo_icon_play = 2131231038;

    public static int exo_icon_previous = 2131231039;

    public static int exo_icon_repeat_all = 2131231040;

    public static int exo_icon_repeat_off = 2131231041;

    public static int exo_icon_repeat_one = 2131231042;

    public static int exo_icon_rewind = 2131231043;

    public static int exo_icon_shuffle_off = 2131231044;

    public static int exo_icon_shuffle_on = 2131231045;

    public static int exo_icon_stop = 2131231046;

    public static int exo_icon_vr = 2131231047;

    public static int exo_legacy_player_control_view = 2131231062;

    public static int exo_list_divider = 2131231063;

    public static int exo_player_control_ffwd_button = 2131231072;

    public static int exo_player_control_rewind_button = 2131231073;

    public static int exo_player_control_view = 2131231074;

    public static int exo_player_view = 2131231075;

    public static int exo_rounded_rectangle = 2131231076;

    public static int exo_styled_settings_list = 2131231099;

    public static int exo_styled_settings_list_item = 2131231100;

    public static int exo_styled_sub_settings_list_item = 2131231101;

    public static int exo_testutils_host_activity = 2131231102;

    public static int exo_track_selection_dialog = 2131231103;

    public static int ic_accept = 2131231106;

    public static int ic_allah = 2131231107;

    public static int ic_bible_audio = 2131231110;

    public static int ic_cookies = 2131231119;

    public static int ic_deny = 2131231120;

    public static int ic_favorite_empty = 2131231121;

    public static int ic_launcher_foreground = 2131231123;

    public static int ic_memory_game = 2131231127;

    public static int ic_nav_home = 2131231132;

    public static int ic_nav_privacy_police = 2131231133;

    public static int ic_nav_rate_app = 2131231134;

    public static int ic_nav_share = 2131231135;

    public static int ic_number_of_moves_game = 2131231136;

    public static int ic_privacy_button = 2131231137;

    public static int ic_puzzle = 2131231138;

    public static int ic_quran_header = 2131231139;

    public static int ic_quran_hq = 2131231140;

    public static int ic_quran_text = 2131231141;

    public static int ic_restart_game = 2131231142;

    public static int ic_settings = 2131231144;

    public static int ic_settings_dark_mode = 2131231145;

    public static int ic_settings_privacy = 2131231146;

    public static int ic_settings_reset = 2131231147;

    public static int ic_share = 2131231148;

    public static int ic_theme = 2131231149;

    public static int ic_translate = 2131231150;

    public static int img_card_00 = 2131231151;

    public static int img_card_01 = 2131231152;

    public static int img_card_02 = 2131231153;

    public static int img_card_03 = 2131231154;

    public static int img_card_04 = 2131231155;

    public static int img_card_05 = 2131231156;

    public static int img_card_06 = 2131231157;

    public static int img_card_07 = 2131231158;

    public static int img_card_08 = 2131231159;

    public static int img_card_09 = 2131231160;

    public static int img_card_10 = 2131231161;

    public static int img_card_11 = 2131231162;

    public static int img_card_12 = 2131231163;

    public static int img_card_13 = 2131231164;

    public static int img_card_14 = 2131231165;

    public static int img_card_15 = 2131231166;

    public static int img_card_16 = 2131231167;

    public static int img_card_17 = 2131231168;

    public static int img_card_18 = 2131231169;

    public static int img_card_19 = 2131231170;

    public static int img_card_back = 2131231171;

    public static int img_quran_photo = 2131231172;

    public static int media3_notification_pause = 2131231195;

    public static int media3_notification_play = 2131231196;

    public static int media3_notification_seek_back = 2131231197;

    public static int media3_notification_seek_forward = 2131231198;

    public static int media3_notification_seek_to_next = 2131231199;

    public static int media3_notification_seek_to_previous = 2131231200;

    public static int media3_notification_small_icon = 2131231201;

    public static int quran_kareem = 2131231255;

    public static int quran_logo = 2131231256;
  }

  public static final class font {
    private font() {}

    public static int cabin = 2131296256;

    public static int mada_extralight = 2131296257;

    public static int mada_light = 2131296258;

    public static int mada_medium = 2131296259;
  }

  public static final class id {
    private id() {}

    public static int action_chaptersFragment_self = 2131361851;

    public static int action_chaptersFragment_to_versesFragment = 2131361852;

    public static int action_mainMenuFragment_self = 2131361857;

    public static int action_mainMenuFragment_to_chaptersAudioFragment = 2131361858;

    public static int action_mainMenuFragment_to_chaptersFragment = 2131361859;

    public static int action_mainMenuFragment_to_memoryGameFragment = 2131361860;

    public static int action_mainMenuFragment_to_namesOfAllahFragment = 2131361861;

    public static int action_mainMenuFragment_to_settingsFragment = 2131361862;

    public static int action_versesFragment_to_chaptersFragment = 2131361870;

    public static int ad_view_container_admob = 2131361877;

    public static int ad_view_container_applovin = 2131361878;

    public static int ads_box = 2131361882;

    public static int ads_box_inside = 2131361883;

    public static int appBarLayout = 2131361938;

    public static int app_logo_splash = 2131361939;

    public static int aspectRatioFrameLayout = 2131361962;

    public static int block_main_menu_header = 2131361977;

    public static int block_main_menu_primary = 2131361978;

    public static int block_main_menu_secondary = 2131361979;

    public static int block_main_menu_tertiary = 2131361980;

    public static int bottomSheet = 2131361983;

    public static int btAllahNames = 2131361993;

    public static int btAudioArabic = 2131361994;

    public static int btAudioMainLanguage = 2131361995;

    public static int btFavoriteVerse = 2131361996;

    public static int btMemoryGame = 2131361997;

    public static int btMoves = 2131361998;

    public static int btRestartGame = 2131361999;

    public static int btShareQuoteArabic = 2131362000;

    public static int btShareQuoteMainLanguage = 2131362001;

    public static int btShareVerse = 2131362002;

    public static int btTextArabic = 2131362003;

    public static int btTextMainLanguage = 2131362004;

    public static int buttonTheme = 2131362006;

    public static int button_negative = 2131362007;

    public static int button_positive = 2131362008;

    public static int chaptersAudioFragment = 2131362022;

    public static int chaptersFragment = 2131362023;

    public static int clRestartGame = 2131362028;

    public static int close_button = 2131362033;

    public static int containerChaptersHeader = 2131362040;

    public static int containerItemChapterMenu = 2131362041;

    public static int containerItemChapterNames = 2131362042;

    public static int containerItemVerse = 2131362043;

    public static int containerItemVerseButtons = 2131362044;

    public static int containerVersesHeader = 2131362045;

    public static int cookies_button_accept = 2131362050;

    public static int cookies_button_deny = 2131362051;

    public static int cookies_button_read = 2131362052;

    public static int cookies_dialog_message = 2131362053;

    public static int dialog_message = 2131362077;

    public static int drag_handle = 2131362093;

    public static int drawerLayout = 2131362094;

    public static int exo_check = 2131362119;

    public static int exo_icon = 2131362131;

    public static int exo_main_text = 2131362132;

    public static int exo_settings_listview = 2131362151;

    public static int exo_sub_text = 2131362154;

    public static int exo_text = 2131362157;

    public static int exo_track_selection_view = 2131362159;

    public static int fragmentContainerView = 2131362180;

    public static int ic_cookies = 2131362200;

    public static int ivMainMenuHeaderLogo = 2131362222;

    public static int ivTranslate = 2131362223;

    public static int loading_splash = 2131362238;

    public static int mainMenuFragment = 2131362242;

    public static int memoryGameFragment = 2131362270;

    public static int namesOfAllahFragment = 2131362308;

    public static int nav_header_image = 2131362315;

    public static int navigationView = 2131362317;

    public static int overlay_frame_layout = 2131362356;

    public static int playerView = 2131362370;

    public static int privacyPolicyMenu = 2131362378;

    public static int rateAppMenu = 2131362382;

    public static int root = 2131362397;

    public static int rvChaptersAudio = 2131362401;

    public static int rvChaptersMenu = 2131362402;

    public static int rvMemoryGame = 2131362403;

    public static int rvNamesOfAllah = 2131362404;

    public static int rvVerses = 2131362405;

    public static int settingsFragment = 2131362431;

    public static int shareAppMenu = 2131362432;

    public static int spinnerChapterMenu = 2131362456;

    public static int spinnerChapterMenuTranslation = 2131362457;

    public static int spinnerLanguages = 2131362458;

    public static int surface_view = 2131362482;

    public static int switchArabic = 2131362483;

    public static int toolbar = 2131362522;

    public static int tvChapterArabic = 2131362547;

    public static int tvChapterId = 2131362548;

    public static int tvChapterLanguage = 2131362549;

    public static int tvChapterName = 2131362550;

    public static int tvChapterNameArabic = 2131362551;

    public static int tvID = 2131362552;

    public static int tvMainMenuHeaderQuote = 2131362553;

    public static int tvMeaning = 2131362554;

    public static int tvName = 2131362555;

    public static int tvTotalVerses = 2131362556;

    public static int tvTransliteration = 2131362557;

    public static int tvVerseArabic = 2131362558;

    public static int tvVerseNumber = 2131362559;

    public static int tvVerseTranslation = 2131362560;

    public static int versesFragment = 2131362566;

    public static int webView = 2131362578;

    public static int webview = 2131362579;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131558428;

    public static int activity_splash = 2131558429;

    public static int block_main_menu_header = 2131558444;

    public static int block_main_menu_primary = 2131558445;

    public static int block_main_menu_secondary = 2131558446;

    public static int block_main_menu_tertiary = 2131558447;

    public static int dialog_cookies_policy = 2131558467;

    public static int dialog_exit_confirmation = 2131558468;

    public static int dialog_webview = 2131558469;

    public static int fragment_chapters_audio = 2131558481;

    public static int fragment_chapters_menu = 2131558482;

    public static int fragment_main_menu = 2131558483;

    public static int fragment_memory_game = 2131558484;

    public static int fragment_names_of_allah = 2131558485;

    public static int fragment_verses = 2131558486;

    public static int fragment_web_view_local = 2131558487;

    public static int item_allah_name = 2131558491;

    public static int item_recycler_view_chapter = 2131558492;

    public static int item_recycler_view_verse = 2131558493;

    public static int item_spinner_text = 2131558494;

    public static int nav_header_main = 2131558565;
  }

  public static final class menu {
    private menu() {}

    public static int drawer_menu = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 2131820544;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2132017234;

    public static int chaptersFrag_versesFormat = 2132017261;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017266;

    public static int desc_btShareQuoteArabic = 2132017288;

    public static int desc_button_theme = 2132017289;

    public static int desc_favorite_quran_verse = 2132017290;

    public static int desc_share_Quran_verse = 2132017291;

    public static int description_drawerHeaderImage = 2132017292;

    public static int description_mainMenuLogo = 2132017293;

    public static int description_splashLogo = 2132017294;

    public static int dialogClose_btExit = 2132017296;

    public static int dialogClose_btStay = 2132017297;

    public static int dialogClose_tvMessage = 2132017298;

    public static int dialogCookies_btAccept = 2132017299;

    public static int dialogCookies_btExit = 2132017300;

    public static int dialogCookies_btPrivacyPolicy = 2132017301;

    public static int dialogCookies_tvMessage = 2132017302;

    public static int dialogSettingsFrag_toastError = 2132017303;

    public static int dialogShareApp_tvExtraSubject = 2132017304;

    public static int dialogShareApp_tvIntentTitle = 2132017305;

    public static int dialogShareApp_tvMessage = 2132017306;

    public static int dialogShareImage_tvTitle = 2132017307;

    public static int dialogToast_TODO = 2132017308;

    public static int drawerTitle_chaptersAudioFragment = 2132017309;

    public static int drawerTitle_chaptersFragment = 2132017310;

    public static int drawerTitle_groupAppMenu = 2132017311;

    public static int drawerTitle_groupGeneral = 2132017312;

    public static int drawerTitle_groupQuran = 2132017313;

    public static int drawerTitle_mainMenuFragment = 2132017314;

    public static int drawerTitle_memoryGameFragment = 2132017315;

    public static int drawerTitle_namesOfAllahFragment = 2132017316;

    public static int drawerTitle_privacyPolicyMenu = 2132017317;

    public static int drawerTitle_rateAppMenu = 2132017318;

    public static int drawerTitle_settingsFragment = 2132017319;

    public static int drawerTitle_shareAppMenu = 2132017320;

    public static int gcm_defaultSenderId = 2132017383;

    public static int google_api_key = 2132017384;

    public static int google_app_id = 2132017385;

    public static int google_crash_reporting_api_key = 2132017386;

    public static int google_storage_bucket = 2132017387;

    public static int idAds_admobAppId = 2132017390;

    public static int idAds_admobSampleAppId = 2132017391;

    public static int idAds_maxBannerId = 2132017392;

    public static int idAds_maxSdkKey = 2132017393;

    public static int mainMenuFrag_btAllahNames = 2132017411;

    public static int mainMenuFrag_btListenArabicLang = 2132017412;

    public static int mainMenuFrag_btListenMainLang = 2132017413;

    public static int mainMenuFrag_btMemoryGame = 2132017414;

    public static int mainMenuFrag_btReadArabicLang = 2132017415;

    public static int mainMenuFrag_btReadMainLang = 2132017416;

    public static int mainMenuFrag_tvMainMenuHeaderQuote = 2132017417;

    public static int memoryGameFrag_btNumberOfMoves = 2132017446;

    public static int memoryGameFrag_btRestart = 2132017447;

    public static int popUpFrag_btClose = 2132017531;

    public static int project_id = 2132017533;

    public static int quran = 2132017534;

    public static int sample = 2132017542;

    public static int sample_switchArabic = 2132017543;

    public static int sample_tvChapterArabic = 2132017544;

    public static int sample_tvChapterId = 2132017545;

    public static int sample_tvChapterLanguageAmharic = 2132017546;

    public static int sample_tvChapterName = 2132017547;

    public static int sample_tvChapterNameArabic = 2132017548;

    public static int sample_tvID = 2132017549;

    public static int sample_tvMeaning = 2132017550;

    public static int sample_tvName = 2132017551;

    public static int sample_tvQuoteArabic = 2132017552;

    public static int sample_tvQuoteMainLanguage = 2132017553;

    public static int sample_tvTotalVerses = 2132017554;

    public static int sample_tvTransliteration = 2132017555;

    public static int sample_tvVerseArabic = 2132017556;

    public static int sample_tvVerseNumber = 2132017557;

    public static int sample_tvVerseTranslation = 2132017558;

    public static int settingsFrag_categoryPrivacy = 2132017563;

    public static int settingsFrag_categoryTheme = 2132017564;

    public static int settingsFrag_darkModeTitle = 2132017565;

    public static int settingsFrag_toastSuccessfully = 2132017566;

    public static int settingsFrag_tvRemoveData = 2132017567;

    public static int settingsFrag_userDataText = 2132017568;

    public static int surah = 2132017573;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132082732;

    public static int SplashTheme = 2132083191;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132213760;

    public static int data_extraction_rules = 2132213761;

    public static int ga_ad_services_config = 2132213762;

    public static int provider_paths = 2132213765;

    public static int root_preferences = 2132213766;
  }
}
