package com.talrera.tourist.fragment;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class array {
		public static final int actions_icons = 0x7f0a0000;
		public static final int actions_links = 0x7f0a0002;
		public static final int actions_names = 0x7f0a0001;
		public static final int country_list = 0x7f0a0003;
	}
	public static final class attr {
		public static final int actions_layout = 0x7f010014;
		public static final int actions_spacing = 0x7f010013;
		public static final int cameraBearing = 0x7f010001;
		public static final int cameraTargetLat = 0x7f010002;
		public static final int cameraTargetLng = 0x7f010003;
		public static final int cameraTilt = 0x7f010004;
		public static final int cameraZoom = 0x7f010005;
		public static final int content_layout = 0x7f010015;
		public static final int effect_actions = 0x7f01001b;
		public static final int effect_content = 0x7f01001c;
		public static final int fade_max_value = 0x7f010018;
		public static final int fade_type = 0x7f010010;
		public static final int fling_duration = 0x7f010019;
		public static final int mapType = 0x7f010000;
		public static final int shadow_drawable = 0x7f010016;
		public static final int shadow_width = 0x7f010017;
		public static final int spacing = 0x7f010012;
		public static final int spacing_type = 0x7f01000f;
		public static final int swiping_edge_width = 0x7f01001a;
		public static final int swiping_type = 0x7f010011;
		public static final int title = 0x7f01000e;
		public static final int uiCompass = 0x7f010006;
		public static final int uiRotateGestures = 0x7f010007;
		public static final int uiScrollGestures = 0x7f010008;
		public static final int uiTiltGestures = 0x7f010009;
		public static final int uiZoomControls = 0x7f01000a;
		public static final int uiZoomGestures = 0x7f01000b;
		public static final int useViewLifecycle = 0x7f01000c;
		public static final int zOrderOnTop = 0x7f01000d;
	}
	public static final class color {
		public static final int actionbar_background_end = 0x7f04000d;
		public static final int actionbar_background_item_pressed_end = 0x7f04000f;
		public static final int actionbar_background_item_pressed_start = 0x7f04000e;
		public static final int actionbar_background_start = 0x7f04000c;
		public static final int actionbar_separator = 0x7f04000a;
		public static final int actionbar_title = 0x7f04000b;
		public static final int common_action_bar_splitter = 0x7f040009;
		public static final int common_signin_btn_dark_text_default = 0x7f040000;
		public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
		public static final int common_signin_btn_dark_text_focused = 0x7f040003;
		public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
		public static final int common_signin_btn_default_background = 0x7f040008;
		public static final int common_signin_btn_light_text_default = 0x7f040004;
		public static final int common_signin_btn_light_text_disabled = 0x7f040006;
		public static final int common_signin_btn_light_text_focused = 0x7f040007;
		public static final int common_signin_btn_light_text_pressed = 0x7f040005;
		public static final int common_signin_btn_text_dark = 0x7f040010;
		public static final int common_signin_btn_text_light = 0x7f040011;
	}
	public static final class dimen {
		public static final int actionbar_height = 0x7f070000;
		public static final int actionbar_item_height = 0x7f070001;
		public static final int actionbar_item_width = 0x7f070002;
		public static final int activity_horizontal_margin = 0x7f070006;
		public static final int activity_vertical_margin = 0x7f070007;
		public static final int default_actionscontentview_actions_spacing = 0x7f070004;
		public static final int default_actionscontentview_spacing = 0x7f070003;
		public static final int default_actionscontentview_swiping_edge_width = 0x7f070005;
	}
	public static final class drawable {
		public static final int actionbar_back_indicator = 0x7f020000;
		public static final int actionbar_background = 0x7f020001;
		public static final int actionbar_btn = 0x7f020002;
		public static final int actionbar_btn_normal = 0x7f020003;
		public static final int actionbar_btn_pressed = 0x7f020004;
		public static final int btn_back_his = 0x7f020005;
		public static final int btn_gallery = 0x7f020006;
		public static final int btn_take_photo = 0x7f020007;
		public static final int common_signin_btn_icon_dark = 0x7f020008;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020009;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02000a;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02000b;
		public static final int common_signin_btn_icon_disabled_light = 0x7f02000c;
		public static final int common_signin_btn_icon_focus_dark = 0x7f02000d;
		public static final int common_signin_btn_icon_focus_light = 0x7f02000e;
		public static final int common_signin_btn_icon_light = 0x7f02000f;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020010;
		public static final int common_signin_btn_icon_normal_light = 0x7f020011;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f020012;
		public static final int common_signin_btn_icon_pressed_light = 0x7f020013;
		public static final int common_signin_btn_text_dark = 0x7f020014;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020015;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020016;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020017;
		public static final int common_signin_btn_text_disabled_light = 0x7f020018;
		public static final int common_signin_btn_text_focus_dark = 0x7f020019;
		public static final int common_signin_btn_text_focus_light = 0x7f02001a;
		public static final int common_signin_btn_text_light = 0x7f02001b;
		public static final int common_signin_btn_text_normal_dark = 0x7f02001c;
		public static final int common_signin_btn_text_normal_light = 0x7f02001d;
		public static final int common_signin_btn_text_pressed_dark = 0x7f02001e;
		public static final int common_signin_btn_text_pressed_light = 0x7f02001f;
		public static final int contentimage_i5 = 0x7f020020;
		public static final int default_profile = 0x7f020021;
		public static final int home_ca_button_hdpi = 0x7f020022;
		public static final int home_email_button_hdpi = 0x7f020023;
		public static final int home_emerg_button_hdpi = 0x7f020024;
		public static final int home_tps_button_hdpi = 0x7f020025;
		public static final int i_call = 0x7f020026;
		public static final int i_camera = 0x7f020027;
		public static final int i_cart = 0x7f020028;
		public static final int i_home = 0x7f020029;
		public static final int i_image = 0x7f02002a;
		public static final int i_map = 0x7f02002b;
		public static final int i_out = 0x7f02002c;
		public static final int i_poll = 0x7f02002d;
		public static final int i_save = 0x7f02002e;
		public static final int i_settings = 0x7f02002f;
		public static final int i_share = 0x7f020030;
		public static final int i_thumbnails_2 = 0x7f020031;
		public static final int ic_launcher = 0x7f020032;
		public static final int icon = 0x7f020033;
		public static final int item_background_holo_light = 0x7f020034;
		public static final int list_focused_holo = 0x7f020035;
		public static final int list_longpressed_holo = 0x7f020036;
		public static final int list_pressed_holo_light = 0x7f020037;
		public static final int list_selector_background_transition_holo_light = 0x7f020038;
		public static final int list_selector_disabled_holo_light = 0x7f020039;
		public static final int luanch640_960 = 0x7f02003a;
		public static final int progress_bg_holo_light = 0x7f02003b;
		public static final int progress_horizontal_holo_light = 0x7f02003c;
		public static final int progress_primary_holo_light = 0x7f02003d;
		public static final int progress_secondary_holo_light = 0x7f02003e;
		public static final int stamp = 0x7f02003f;
		public static final int ttp = 0x7f020040;
	}
	public static final class id {
		public static final int actionbar = 0x7f05001b;
		public static final int actionbar_actions = 0x7f050012;
		public static final int actionbar_home = 0x7f05000d;
		public static final int actionbar_home_bg = 0x7f05000f;
		public static final int actionbar_home_btn = 0x7f050010;
		public static final int actionbar_home_is_back = 0x7f050011;
		public static final int actionbar_home_logo = 0x7f05000e;
		public static final int actionbar_item = 0x7f050015;
		public static final int actionbar_progress = 0x7f050013;
		public static final int actionbar_title = 0x7f050014;
		public static final int actions = 0x7f050007;
		public static final int actionsContentView = 0x7f050016;
		public static final int actions_width = 0x7f050006;
		public static final int attractImg = 0x7f050017;
		public static final int attractText = 0x7f050018;
		public static final int both = 0x7f050009;
		public static final int btnCaution = 0x7f05001e;
		public static final int btnEmail = 0x7f050020;
		public static final int btnEmergency = 0x7f050021;
		public static final int btnPolice = 0x7f05001d;
		public static final int btnStation = 0x7f05001f;
		public static final int content = 0x7f050008;
		public static final int country = 0x7f050028;
		public static final int edge = 0x7f05000b;
		public static final int email = 0x7f050027;
		public static final int firstname = 0x7f050023;
		public static final int full = 0x7f05000a;
		public static final int gmap = 0x7f05002a;
		public static final int hybrid = 0x7f050004;
		public static final int img = 0x7f05001c;
		public static final int iv_icon = 0x7f050019;
		public static final int lastname = 0x7f050024;
		public static final int none = 0x7f050000;
		public static final int normal = 0x7f050001;
		public static final int passport = 0x7f050025;
		public static final int phone = 0x7f050026;
		public static final int profileImage = 0x7f050022;
		public static final int progress = 0x7f05002d;
		public static final int right_offset = 0x7f050005;
		public static final int satellite = 0x7f050002;
		public static final int save = 0x7f050029;
		public static final int screen = 0x7f05000c;
		public static final int send = 0x7f05002b;
		public static final int terrain = 0x7f050003;
		public static final int tv_name = 0x7f05001a;
		public static final int webview = 0x7f05002c;
	}
	public static final class integer {
		public static final int default_actionscontentview_fade_max_value = 0x7f090000;
		public static final int default_actionscontentview_fling_duration = 0x7f090001;
	}
	public static final class layout {
		public static final int action_list_item = 0x7f030000;
		public static final int actionbar = 0x7f030001;
		public static final int actionbar_item = 0x7f030002;
		public static final int actions = 0x7f030003;
		public static final int activity_main = 0x7f030004;
		public static final int attract_detail = 0x7f030005;
		public static final int content = 0x7f030006;
		public static final int crop_selector = 0x7f030007;
		public static final int gallery = 0x7f030008;
		public static final int gallery2 = 0x7f030009;
		public static final int home = 0x7f03000a;
		public static final int infomation = 0x7f03000b;
		public static final int map = 0x7f03000c;
		public static final int splash = 0x7f03000d;
		public static final int webview = 0x7f03000e;
	}
	public static final class string {
		public static final int actionbar_activity_not_found = 0x7f060017;
		public static final int app_name = 0x7f060016;
		public static final int auth_client_availability_notification_title = 0x7f06000f;
		public static final int auth_client_play_services_err_notification_msg = 0x7f060010;
		public static final int auth_client_requested_by_msg = 0x7f060011;
		public static final int common_google_play_services_enable_button = 0x7f060006;
		public static final int common_google_play_services_enable_text = 0x7f060005;
		public static final int common_google_play_services_enable_title = 0x7f060004;
		public static final int common_google_play_services_install_button = 0x7f060003;
		public static final int common_google_play_services_install_text_phone = 0x7f060001;
		public static final int common_google_play_services_install_text_tablet = 0x7f060002;
		public static final int common_google_play_services_install_title = 0x7f060000;
		public static final int common_google_play_services_unknown_issue = 0x7f060009;
		public static final int common_google_play_services_unsupported_text = 0x7f06000b;
		public static final int common_google_play_services_unsupported_title = 0x7f06000a;
		public static final int common_google_play_services_update_button = 0x7f06000c;
		public static final int common_google_play_services_update_text = 0x7f060008;
		public static final int common_google_play_services_update_title = 0x7f060007;
		public static final int common_signin_button_text = 0x7f06000d;
		public static final int common_signin_button_text_long = 0x7f06000e;
		public static final int country = 0x7f060018;
		public static final int hello = 0x7f060015;
		public static final int info_foot = 0x7f06001b;
		public static final int info_head = 0x7f06001a;
		public static final int location_client_ulr_inactive_age_under_13 = 0x7f060012;
		public static final int location_client_ulr_inactive_age_unknown = 0x7f060013;
		public static final int location_client_ulr_inactive_unknown_restriction = 0x7f060014;
		public static final int regex_email = 0x7f06001c;
		public static final int regex_phone = 0x7f06001d;
		public static final int required_field = 0x7f060019;
	}
	public static final class style {
		public static final int ActionBar = 0x7f080000;
		public static final int ActionBarHomeItem = 0x7f080002;
		public static final int ActionBarHomeLogo = 0x7f080003;
		public static final int ActionBarItem = 0x7f080001;
		public static final int ActionBarProgressBar = 0x7f080004;
		public static final int AppBaseTheme = 0x7f080005;
		public static final int AppTheme = 0x7f080006;
		public static final int HoloButton_Borderless = 0x7f080007;
	}
	public static final class styleable {
		public static final int ActionBar_title = 0;
		public static final int ActionsContentView_actions_layout = 5;
		public static final int ActionsContentView_actions_spacing = 4;
		public static final int ActionsContentView_content_layout = 6;
		public static final int ActionsContentView_effect_actions = 12;
		public static final int ActionsContentView_effect_content = 13;
		public static final int ActionsContentView_fade_max_value = 9;
		public static final int ActionsContentView_fade_type = 1;
		public static final int ActionsContentView_fling_duration = 10;
		public static final int ActionsContentView_shadow_drawable = 7;
		public static final int ActionsContentView_shadow_width = 8;
		public static final int ActionsContentView_spacing = 3;
		public static final int ActionsContentView_spacing_type = 0;
		public static final int ActionsContentView_swiping_edge_width = 11;
		public static final int ActionsContentView_swiping_type = 2;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
		public static final int[] ActionBar = {
			0x7f01000e
		};
		public static final int[] ActionsContentView = {
			0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 
			0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 
			0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c
		};
		public static final int[] MapAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 
			0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
		};
	}
}
