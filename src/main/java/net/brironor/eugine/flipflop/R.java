package net.brironor.eugine.flipflop;

public final class R {
	public static final class array {
		public static final int card_color = 0x7f070000;
	}

	public static final class attr {
		public static final int actualImageScaleType = 0x7f01000e;
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int backgroundImage = 0x7f01000f;
		public static final int circleCrop = 0x7f01001e;
		public static final int fadeDuration = 0x7f010003;
		public static final int failureImage = 0x7f010009;
		public static final int failureImageScaleType = 0x7f01000a;
		public static final int imageAspectRatio = 0x7f01001d;
		public static final int imageAspectRatioAdjust = 0x7f01001c;
		public static final int layoutManager = 0x7f01001f;
		public static final int overlayImage = 0x7f010010;
		public static final int placeholderImage = 0x7f010005;
		public static final int placeholderImageScaleType = 0x7f010006;
		public static final int pressedStateOverlayImage = 0x7f010011;
		public static final int progressBarAutoRotateInterval = 0x7f01000d;
		public static final int progressBarImage = 0x7f01000b;
		public static final int progressBarImageScaleType = 0x7f01000c;
		public static final int retryImage = 0x7f010007;
		public static final int retryImageScaleType = 0x7f010008;
		public static final int reverseLayout = 0x7f010021;
		public static final int roundAsCircle = 0x7f010012;
		public static final int roundBottomLeft = 0x7f010017;
		public static final int roundBottomRight = 0x7f010016;
		public static final int roundTopLeft = 0x7f010014;
		public static final int roundTopRight = 0x7f010015;
		public static final int roundWithOverlayColor = 0x7f010018;
		public static final int roundedCornerRadius = 0x7f010013;
		public static final int roundingBorderColor = 0x7f01001a;
		public static final int roundingBorderPadding = 0x7f01001b;
		public static final int roundingBorderWidth = 0x7f010019;
		public static final int spanCount = 0x7f010020;
		public static final int stackFromEnd = 0x7f010022;
		public static final int viewAspectRatio = 0x7f010004;
	}

	public static final class color {
		public static final int color_1 = 0x7f080000;
		public static final int color_10 = 0x7f080001;
		public static final int color_11 = 0x7f080002;
		public static final int color_12 = 0x7f080003;
		public static final int color_13 = 0x7f080004;
		public static final int color_14 = 0x7f080005;
		public static final int color_15 = 0x7f080006;
		public static final int color_16 = 0x7f080007;
		public static final int color_17 = 0x7f080008;
		public static final int color_18 = 0x7f080009;
		public static final int color_19 = 0x7f08000a;
		public static final int color_2 = 0x7f08000b;
		public static final int color_20 = 0x7f08000c;
		public static final int color_21 = 0x7f08000d;
		public static final int color_22 = 0x7f08000e;
		public static final int color_23 = 0x7f08000f;
		public static final int color_24 = 0x7f080010;
		public static final int color_25 = 0x7f080011;
		public static final int color_26 = 0x7f080012;
		public static final int color_27 = 0x7f080013;
		public static final int color_28 = 0x7f080014;
		public static final int color_29 = 0x7f080015;
		public static final int color_3 = 0x7f080016;
		public static final int color_30 = 0x7f080017;
		public static final int color_31 = 0x7f080018;
		public static final int color_32 = 0x7f080019;
		public static final int color_4 = 0x7f08001a;
		public static final int color_5 = 0x7f08001b;
		public static final int color_6 = 0x7f08001c;
		public static final int color_7 = 0x7f08001d;
		public static final int color_8 = 0x7f08001e;
		public static final int color_9 = 0x7f08001f;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060012;
		public static final int back_button_margin_left = 0x7f060000;
		public static final int back_button_margin_top = 0x7f060001;
		public static final int board_container_inner_padding_bottom = 0x7f060002;
		public static final int board_container_inner_padding_left = 0x7f060003;
		public static final int board_container_inner_padding_right = 0x7f060004;
		public static final int board_container_inner_padding_top = 0x7f060005;
		public static final int bottom_buttons_text_size = 0x7f060006;
		public static final int buttons_border_margins = 0x7f060007;
		public static final int indicator_bottom_margin = 0x7f060008;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060013;
		public static final int levels_item_view_container_top_bottom_margin = 0x7f060009;
		public static final int levels_item_view_text_size = 0x7f06000a;
		public static final int levels_pager_left_right_margin = 0x7f06000b;
		public static final int levels_pager_top_bottom_margin = 0x7f06000c;
		public static final int pause_button_left_margin = 0x7f06000d;
		public static final int pause_button_top_marhin = 0x7f06000e;
		public static final int splash_logo_side_margins = 0x7f06000f;
		public static final int splash_studio_logo_side_bottom_margin = 0x7f060010;
		public static final int timer_view_text_size = 0x7f060011;
	}

	public static final class drawable {
		public static final int app_icon = 0x7f020000;
		public static final int card_background = 0x7f020001;
		public static final int card_what = 0x7f020002;
		public static final int dark_embroidery = 0x7f020003;
		public static final int email_btn_icon = 0x7f020004;
		public static final int giftly = 0x7f020005;
		public static final int ic_launcher = 0x7f020006;
		public static final int level_pause_button = 0x7f020007;
		public static final int level_select_back_button = 0x7f020008;
		public static final int level_select_bg = 0x7f020009;
		public static final int level_select_card_empty = 0x7f02000a;
		public static final int level_select_card_empty_not_active = 0x7f02000b;
		public static final int level_select_dot_empty = 0x7f02000c;
		public static final int level_select_dot_fill = 0x7f02000d;
		public static final int level_timer = 0x7f02000e;
		public static final int level_type_1_bg = 0x7f02000f;
		public static final int menu_bg = 0x7f020010;
		public static final int menu_facebook = 0x7f020011;
		public static final int menu_game_center = 0x7f020012;
		public static final int menu_game_logo = 0x7f020013;
		public static final int menu_mute = 0x7f020014;
		public static final int menu_play_button = 0x7f020015;
		public static final int more_btn = 0x7f020016;
		public static final int popup_canvas = 0x7f020017;
		public static final int popup_menu = 0x7f020018;
		public static final int popup_next_game = 0x7f020019;
		public static final int popup_pause_title = 0x7f02001a;
		public static final int popup_replay = 0x7f02001b;
		public static final int popup_resume = 0x7f02001c;
		public static final int popup_try_again_title = 0x7f02001d;
		public static final int popup_you_won_title = 0x7f02001e;
		public static final int splash_bg = 0x7f02001f;
		public static final int splash_logo = 0x7f020020;
		public static final int splash_studio_logo = 0x7f020021;
		public static final int symphony = 0x7f020022;
	}

	public static final class id {
		public static final int adjust_height = 0x7f09000a;
		public static final int adjust_width = 0x7f09000b;
		public static final int bannerViewContainer = 0x7f090014;
		public static final int boardGameContainer = 0x7f090011;
		public static final int center = 0x7f090001;
		public static final int centerButton = 0x7f090019;
		public static final int centerCrop = 0x7f090002;
		public static final int centerInside = 0x7f090003;
		public static final int clockIcon = 0x7f090010;
		public static final int container = 0x7f090023;
		public static final int counterTimer = 0x7f09000f;
		public static final int emailBtn = 0x7f090028;
		public static final int feedBtn = 0x7f09002c;
		public static final int fitCenter = 0x7f090004;
		public static final int fitEnd = 0x7f090005;
		public static final int fitStart = 0x7f090006;
		public static final int fitXY = 0x7f090007;
		public static final int focusCrop = 0x7f090008;
		public static final int gameCenterButton = 0x7f090029;
		public static final int imageView = 0x7f09002d;
		public static final int imageView2 = 0x7f09002f;
		public static final int imageView3 = 0x7f090030;
		public static final int imageView4 = 0x7f090024;
		public static final int imageView5 = 0x7f09001b;
		public static final int imageView6 = 0x7f09000c;
		public static final int imageView7 = 0x7f090016;
		public static final int imageView8 = 0x7f09002b;
		public static final int item_touch_helper_previous_elevation = 0x7f090000;
		public static final int kidozPanel_view = 0x7f090012;
		public static final int leftButton = 0x7f090018;
		public static final int levelBackBtn = 0x7f09001c;
		public static final int levelItemViewContainer = 0x7f09001f;
		public static final int levelItem_Bg = 0x7f090020;
		public static final int levelNumber_text = 0x7f090021;
		public static final int levelsButton = 0x7f090026;
		public static final int levelsPager = 0x7f09001d;
		public static final int logoGameView = 0x7f09002a;
		public static final int mainPopupLay = 0x7f090013;
		public static final int muteButton = 0x7f090027;
		public static final int newGameButton = 0x7f090025;
		public static final int none = 0x7f090009;
		public static final int pagerIndicator = 0x7f09001e;
		public static final int pauseButton = 0x7f09000e;
		public static final int popupTitleLay = 0x7f090017;
		public static final int popup_mainViewContainer = 0x7f090015;
		public static final int recyclerView = 0x7f090022;
		public static final int rightButton = 0x7f09001a;
		public static final int splashLogoView = 0x7f09002e;
		public static final int topViewsContiner = 0x7f09000d;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0a0000;
	}

	public static final class layout {
		public static final int board_activity_game_layout = 0x7f030000;
		public static final int game_popup_dialog_layout = 0x7f030001;
		public static final int levels_activity_layout = 0x7f030002;
		public static final int levels_grid_item_layout = 0x7f030003;
		public static final int levels_page_item_layout = 0x7f030004;
		public static final int main_activity_game_layout = 0x7f030005;
		public static final int spash_activity_layout = 0x7f030006;
	}

	public static final class raw {
		public static final int game_win_sound = 0x7f040000;
		public static final int gtm_analytics = 0x7f040001;
		public static final int match_sound = 0x7f040002;
		public static final int open_card_sound = 0x7f040003;
	}

	public static final class string {
		public static final int accept = 0x7f050001;
		public static final int app_name = 0x7f050002;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f050003;
		public static final int auth_google_play_services_client_google_display_name = 0x7f050004;
		public static final int common_google_play_services_unknown_issue = 0x7f050000;
		public static final int create_calendar_message = 0x7f050005;
		public static final int create_calendar_title = 0x7f050006;
		public static final int decline = 0x7f050007;
		public static final int meemo_add_banner_unit_id = 0x7f050008;
		public static final int menu_button_text = 0x7f050009;
		public static final int next_button_text = 0x7f05000a;
		public static final int replay_button_text = 0x7f05000b;
		public static final int resume_button_text = 0x7f05000c;
		public static final int store_picture_message = 0x7f05000d;
		public static final int store_picture_title = 0x7f05000e;
		public static final int test_banner_ad_unit_id = 0x7f05000f;
	}

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f0b0000;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int AdsAttrs_adSize = 0x00000000;
		public static final int AdsAttrs_adSizes = 0x00000001;
		public static final int AdsAttrs_adUnitId = 0x00000002;
		public static final int[] GenericDraweeView = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b };
		public static final int GenericDraweeView_actualImageScaleType = 0x0000000b;
		public static final int GenericDraweeView_backgroundImage = 0x0000000c;
		public static final int GenericDraweeView_fadeDuration = 0x00000000;
		public static final int GenericDraweeView_failureImage = 0x00000006;
		public static final int GenericDraweeView_failureImageScaleType = 0x00000007;
		public static final int GenericDraweeView_overlayImage = 0x0000000d;
		public static final int GenericDraweeView_placeholderImage = 0x00000002;
		public static final int GenericDraweeView_placeholderImageScaleType = 0x00000003;
		public static final int GenericDraweeView_pressedStateOverlayImage = 0x0000000e;
		public static final int GenericDraweeView_progressBarAutoRotateInterval = 0x0000000a;
		public static final int GenericDraweeView_progressBarImage = 0x00000008;
		public static final int GenericDraweeView_progressBarImageScaleType = 0x00000009;
		public static final int GenericDraweeView_retryImage = 0x00000004;
		public static final int GenericDraweeView_retryImageScaleType = 0x00000005;
		public static final int GenericDraweeView_roundAsCircle = 0x0000000f;
		public static final int GenericDraweeView_roundBottomLeft = 0x00000014;
		public static final int GenericDraweeView_roundBottomRight = 0x00000013;
		public static final int GenericDraweeView_roundTopLeft = 0x00000011;
		public static final int GenericDraweeView_roundTopRight = 0x00000012;
		public static final int GenericDraweeView_roundWithOverlayColor = 0x00000015;
		public static final int GenericDraweeView_roundedCornerRadius = 0x00000010;
		public static final int GenericDraweeView_roundingBorderColor = 0x00000017;
		public static final int GenericDraweeView_roundingBorderPadding = 0x00000018;
		public static final int GenericDraweeView_roundingBorderWidth = 0x00000016;
		public static final int GenericDraweeView_viewAspectRatio = 0x00000001;
		public static final int[] LoadingImageView = { 0x7f01001c, 0x7f01001d, 0x7f01001e };
		public static final int LoadingImageView_circleCrop = 0x00000002;
		public static final int LoadingImageView_imageAspectRatio = 0x00000001;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
		public static final int[] RecyclerView = { 0x010100c4, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };
		public static final int RecyclerView_android_orientation = 0x00000000;
		public static final int RecyclerView_layoutManager = 0x00000001;
		public static final int RecyclerView_reverseLayout = 0x00000003;
		public static final int RecyclerView_spanCount = 0x00000002;
		public static final int RecyclerView_stackFromEnd = 0x00000004;
	}
}
