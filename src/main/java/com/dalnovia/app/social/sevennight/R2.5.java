package com.dalnovia.app.social.sevennight;

/**
 * Holds only compile-time int constants, grouped by resource kind, with no state or behaviour.
 * Each field is static final and set from a literal, so javac copies the number into every class
 * that reads it. Changing a value here therefore has no effect on already-compiled callers until
 * they are recompiled too. The same constancy is what lets these names appear as switch case
 * labels and annotation arguments; a field that is not final, or is computed at run time, would
 * not compile there.
 */
public final class R2 {
    /**
     * Color keys run from 1100 through 1471 with no gaps, one per name, 372 in all (1471 - 1100 +
     * 1). Names are in ASCII order, and each value is exactly one above the line before it. The
     * values are keys, not packed colors: white is 1465, not an ARGB word, so passing one of these
     * where a color value is expected draws a near-transparent nonsense color.
     */
    public static final class color {
        /**
         * This entry fixes the start of the range at 1100. Names with a leading underscore sort
         * ahead of the abc_ names because '_' (0x5F) comes before lowercase letters in ASCII.
         */
        public static final int _xpopup_content_color = 1100;
        public static final int _xpopup_dark_color = 1101;
        public static final int _xpopup_light_color = 1102;
        public static final int _xpopup_list_dark_divider = 1103;
        public static final int _xpopup_list_divider = 1104;
        public static final int _xpopup_title_color = 1105;
        public static final int _xpopup_white_color = 1106;
        public static final int abc_background_cache_hint_selector_material_dark = 1107;
        public static final int abc_background_cache_hint_selector_material_light = 1108;
        public static final int abc_btn_colored_borderless_text_material = 1109;
        public static final int abc_btn_colored_text_material = 1110;
        public static final int abc_color_highlight_material = 1111;
        public static final int abc_decor_view_status_guard = 1112;
        public static final int abc_decor_view_status_guard_light = 1113;
        public static final int abc_hint_foreground_material_dark = 1114;
        public static final int abc_hint_foreground_material_light = 1115;
        public static final int abc_primary_text_disable_only_material_dark = 1116;
        public static final int abc_primary_text_disable_only_material_light = 1117;
        public static final int abc_primary_text_material_dark = 1118;
        public static final int abc_primary_text_material_light = 1119;
        public static final int abc_search_url_text = 1120;
        public static final int abc_search_url_text_normal = 1121;
        public static final int abc_search_url_text_pressed = 1122;
        public static final int abc_search_url_text_selected = 1123;
        public static final int abc_secondary_text_material_dark = 1124;
        public static final int abc_secondary_text_material_light = 1125;
        public static final int abc_tint_btn_checkable = 1126;
        public static final int abc_tint_default = 1127;
        public static final int abc_tint_edittext = 1128;
        public static final int abc_tint_seek_thumb = 1129;
        public static final int abc_tint_spinner = 1130;
        public static final int abc_tint_switch_track = 1131;
        public static final int accent_material_dark = 1132;
        public static final int accent_material_light = 1133;
        public static final int album_item_count_easy_photos = 1134;
        public static final int album_item_name_easy_photos = 1135;
        public static final int album_items_background_easy_photos = 1136;
        public static final int androidx_core_ripple_material_light = 1137;
        public static final int androidx_core_secondary_text_default_material_light = 1138;
        public static final int background_floating_material_dark = 1139;
        public static final int background_floating_material_light = 1140;
        public static final int background_material_dark = 1141;
        public static final int background_material_light = 1142;
        public static final int bg_biometric_prompt_dialog = 1143;
        /**
         * Digits inside a name are not reflected in its value. black20 is 1144 and white30 is 1466
         * only because of where they fall in the alphabetical sequence.
         */
        public static final int black20 = 1144;
        public static final int bright_foreground_disabled_material_dark = 1145;
        public static final int bright_foreground_disabled_material_light = 1146;
        public static final int bright_foreground_inverse_material_dark = 1147;
        public static final int bright_foreground_inverse_material_light = 1148;
        public static final int bright_foreground_material_dark = 1149;
        public static final int bright_foreground_material_light = 1150;
        public static final int browser_actions_bg_grey = 1151;
        public static final int browser_actions_divider_color = 1152;
        public static final int browser_actions_text_color = 1153;
        public static final int browser_actions_title_color = 1154;
        /**
         * Suffixes after btn_ are ordered purely as text. btn_black_B9B3BA (1159) follows
         * btn_black_49546e (1158) because ASCII digits sort before uppercase letters.
         */
        public static final int btn_a04a5a = 1155;
        public static final int btn_black_363e50 = 1156;
        public static final int btn_black_404757 = 1157;
        public static final int btn_black_49546e = 1158;
        public static final int btn_black_B9B3BA = 1159;
        public static final int btn_gradient_end = 1160;
        public static final int btn_gradient_start = 1161;
        public static final int button_material_dark = 1162;
        public static final int button_material_light = 1163;
        public static final int c_4B3B4E_ff = 1164;
        public static final int cardview_dark_background = 1165;
        public static final int cardview_light_background = 1166;
        public static final int cardview_shadow_end_color = 1167;
        public static final int cardview_shadow_start_color = 1168;
        public static final int checkbox_themeable_attribute_color = 1169;
        /**
         * color2C3342 (1170) and color_2C3342 (1205) are separate constants with separate values,
         * as are colorPrimaryDark and its numbered variants. Swapping one name for a look-alike in
         * calling code changes which key is passed.
         */
        public static final int color2C3342 = 1170;
        public static final int color323A4C = 1171;
        public static final int color384051 = 1172;
        public static final int color56C9E2 = 1173;
        public static final int color7B8497 = 1174;
        public static final int colorAccent = 1175;
        public static final int colorF54B64 = 1176;
        public static final int colorF78361 = 1177;
        public static final int colorFF7A7A = 1178;
        public static final int colorGrey = 1179;
        public static final int colorGrey20 = 1180;
        public static final int colorGrey30 = 1181;
        public static final int colorGrey80 = 1182;
        public static final int colorGrey90 = 1183;
        public static final int colorOrange = 1184;
        public static final int colorOrange30 = 1185;
        public static final int colorOrange90 = 1186;
        public static final int colorPinkLite = 1187;
        public static final int colorPrimary = 1188;
        public static final int colorPrimary20 = 1189;
        public static final int colorPrimary30 = 1190;
        public static final int colorPrimary70 = 1191;
        public static final int colorPrimary90 = 1192;
        public static final int colorPrimary95 = 1193;
        public static final int colorPrimaryDark = 1194;
        public static final int colorPrimaryDark50 = 1195;
        public static final int colorPrimaryDark66 = 1196;
        public static final int colorPrimaryDark80 = 1197;
        public static final int colorPrimaryDark85 = 1198;
        public static final int colorPrimaryDark90 = 1199;
        public static final int colorPurple = 1200;
        public static final int colorPurple60 = 1201;
        /**
         * Uppercase 'R' (0x52) sorts before '_' (0x5F), which sorts before lowercase letters. That
         * is why the color_ block sits between colorRed15 and com_facebook_blue rather than next
         * to the other color names.
         */
        public static final int colorRed15 = 1202;
        public static final int color_20242f = 1203;
        public static final int color_2A3140 = 1204;
        public static final int color_2C3342 = 1205;
        public static final int color_395eaa = 1206;
        public static final int color_475168 = 1207;
        public static final int color_4b5670 = 1208;
        public static final int color_69748e = 1209;
        public static final int color_6c85c1 = 1210;
        public static final int color_707C95 = 1211;
        public static final int color_983749 = 1212;
        public static final int color_f65e63 = 1213;
        public static final int color_ff3b3b = 1214;
        public static final int com_facebook_blue = 1215;
        public static final int com_facebook_button_background_color = 1216;
        public static final int com_facebook_button_background_color_disabled = 1217;
        public static final int com_facebook_button_background_color_pressed = 1218;
        public static final int com_facebook_button_text_color = 1219;
        public static final int com_facebook_device_auth_text = 1220;
        public static final int com_facebook_likeboxcountview_border_color = 1221;
        public static final int com_facebook_likeboxcountview_text_color = 1222;
        public static final int com_facebook_likeview_text_color = 1223;
        public static final int com_facebook_primary_button_disabled_text_color = 1224;
        public static final int com_facebook_primary_button_pressed_text_color = 1225;
        public static final int com_facebook_primary_button_text_color = 1226;
        public static final int com_smart_login_code = 1227;
        public static final int common_google_signin_btn_text_dark = 1228;
        public static final int common_google_signin_btn_text_dark_default = 1229;
        public static final int common_google_signin_btn_text_dark_disabled = 1230;
        public static final int common_google_signin_btn_text_dark_focused = 1231;
        public static final int common_google_signin_btn_text_dark_pressed = 1232;
        public static final int common_google_signin_btn_text_light = 1233;
        public static final int common_google_signin_btn_text_light_default = 1234;
        public static final int common_google_signin_btn_text_light_disabled = 1235;
        public static final int common_google_signin_btn_text_light_focused = 1236;
        public static final int common_google_signin_btn_text_light_pressed = 1237;
        public static final int common_google_signin_btn_tint = 1238;
        public static final int design_bottom_navigation_shadow_color = 1239;
        public static final int design_box_stroke_color = 1240;
        public static final int design_dark_default_color_background = 1241;
        public static final int design_dark_default_color_error = 1242;
        public static final int design_dark_default_color_on_background = 1243;
        public static final int design_dark_default_color_on_error = 1244;
        public static final int design_dark_default_color_on_primary = 1245;
        public static final int design_dark_default_color_on_secondary = 1246;
        public static final int design_dark_default_color_on_surface = 1247;
        public static final int design_dark_default_color_primary = 1248;
        public static final int design_dark_default_color_primary_dark = 1249;
        public static final int design_dark_default_color_primary_variant = 1250;
        public static final int design_dark_default_color_secondary = 1251;
        public static final int design_dark_default_color_secondary_variant = 1252;
        public static final int design_dark_default_color_surface = 1253;
        public static final int design_default_color_background = 1254;
        public static final int design_default_color_error = 1255;
        public static final int design_default_color_on_background = 1256;
        public static final int design_default_color_on_error = 1257;
        public static final int design_default_color_on_primary = 1258;
        public static final int design_default_color_on_secondary = 1259;
        public static final int design_default_color_on_surface = 1260;
        public static final int design_default_color_primary = 1261;
        public static final int design_default_color_primary_dark = 1262;
        public static final int design_default_color_primary_variant = 1263;
        public static final int design_default_color_secondary = 1264;
        public static final int design_default_color_secondary_variant = 1265;
        public static final int design_default_color_surface = 1266;
        public static final int design_error = 1267;
        public static final int design_fab_shadow_end_color = 1268;
        public static final int design_fab_shadow_mid_color = 1269;
        public static final int design_fab_shadow_start_color = 1270;
        public static final int design_fab_stroke_end_inner_color = 1271;
        public static final int design_fab_stroke_end_outer_color = 1272;
        public static final int design_fab_stroke_top_inner_color = 1273;
        public static final int design_fab_stroke_top_outer_color = 1274;
        public static final int design_icon_tint = 1275;
        public static final int design_snackbar_background_color = 1276;
        public static final int dim_foreground_disabled_material_dark = 1277;
        public static final int dim_foreground_disabled_material_light = 1278;
        public static final int dim_foreground_material_dark = 1279;
        public static final int dim_foreground_material_light = 1280;
        public static final int easy_photos_bar_primary = 1281;
        public static final int easy_photos_bar_primary_dark = 1282;
        public static final int easy_photos_bar_primary_translation = 1283;
        public static final int easy_photos_bg_dialog_loading = 1284;
        public static final int easy_photos_bg_primary = 1285;
        public static final int easy_photos_fg_accent = 1286;
        public static final int easy_photos_fg_primary = 1287;
        public static final int easy_photos_fg_primary_dark = 1288;
        public static final int easy_photos_status_bar = 1289;
        public static final int emui_color_gray_1 = 1290;
        public static final int emui_color_gray_10 = 1291;
        public static final int emui_color_gray_7 = 1292;
        public static final int error_color_material_dark = 1293;
        public static final int error_color_material_light = 1294;
        public static final int foreground_material_dark = 1295;
        public static final int foreground_material_light = 1296;
        public static final int highlighted_text_material_dark = 1297;
        public static final int highlighted_text_material_light = 1298;
        public static final int ic_launcher_background = 1299;
        public static final int material_blue_grey_800 = 1300;
        public static final int material_blue_grey_900 = 1301;
        public static final int material_blue_grey_950 = 1302;
        public static final int material_deep_teal_200 = 1303;
        public static final int material_deep_teal_500 = 1304;
        public static final int material_grey_100 = 1305;
        public static final int material_grey_300 = 1306;
        public static final int material_grey_50 = 1307;
        public static final int material_grey_600 = 1308;
        public static final int material_grey_800 = 1309;
        public static final int material_grey_850 = 1310;
        public static final int material_grey_900 = 1311;
        public static final int material_on_background_disabled = 1312;
        public static final int material_on_background_emphasis_high_type = 1313;
        public static final int material_on_background_emphasis_medium = 1314;
        public static final int material_on_primary_disabled = 1315;
        public static final int material_on_primary_emphasis_high_type = 1316;
        public static final int material_on_primary_emphasis_medium = 1317;
        public static final int material_on_surface_disabled = 1318;
        public static final int material_on_surface_emphasis_high_type = 1319;
        public static final int material_on_surface_emphasis_medium = 1320;
        public static final int material_on_surface_stroke = 1321;
        public static final int material_slider_active_tick_marks_color = 1322;
        public static final int material_slider_active_track_color = 1323;
        public static final int material_slider_halo_color = 1324;
        public static final int material_slider_inactive_tick_marks_color = 1325;
        public static final int material_slider_inactive_track_color = 1326;
        public static final int material_slider_thumb_color = 1327;
        public static final int menu_text_easy_photos = 1328;
        public static final int mn_ib_black = 1329;
        public static final int mn_ib_trans = 1330;
        public static final int mtrl_bottom_nav_colored_item_tint = 1331;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1332;
        public static final int mtrl_bottom_nav_item_tint = 1333;
        public static final int mtrl_bottom_nav_ripple_color = 1334;
        public static final int mtrl_btn_bg_color_selector = 1335;
        public static final int mtrl_btn_ripple_color = 1336;
        public static final int mtrl_btn_stroke_color_selector = 1337;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1338;
        public static final int mtrl_btn_text_btn_ripple_color = 1339;
        public static final int mtrl_btn_text_color_disabled = 1340;
        public static final int mtrl_btn_text_color_selector = 1341;
        public static final int mtrl_btn_transparent_bg_color = 1342;
        public static final int mtrl_calendar_item_stroke_color = 1343;
        public static final int mtrl_calendar_selected_range = 1344;
        public static final int mtrl_card_view_foreground = 1345;
        public static final int mtrl_card_view_ripple = 1346;
        public static final int mtrl_chip_background_color = 1347;
        public static final int mtrl_chip_close_icon_tint = 1348;
        public static final int mtrl_chip_ripple_color = 1349;
        public static final int mtrl_chip_surface_color = 1350;
        public static final int mtrl_chip_text_color = 1351;
        public static final int mtrl_choice_chip_background_color = 1352;
        public static final int mtrl_choice_chip_ripple_color = 1353;
        public static final int mtrl_choice_chip_text_color = 1354;
        public static final int mtrl_error = 1355;
        public static final int mtrl_fab_bg_color_selector = 1356;
        public static final int mtrl_fab_icon_text_color_selector = 1357;
        public static final int mtrl_fab_ripple_color = 1358;
        public static final int mtrl_filled_background_color = 1359;
        public static final int mtrl_filled_icon_tint = 1360;
        public static final int mtrl_filled_stroke_color = 1361;
        public static final int mtrl_indicator_text_color = 1362;
        public static final int mtrl_navigation_item_background_color = 1363;
        public static final int mtrl_navigation_item_icon_tint = 1364;
        public static final int mtrl_navigation_item_text_color = 1365;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1366;
        public static final int mtrl_outlined_icon_tint = 1367;
        public static final int mtrl_outlined_stroke_color = 1368;
        public static final int mtrl_popupmenu_overlay_color = 1369;
        public static final int mtrl_scrim_color = 1370;
        public static final int mtrl_tabs_colored_ripple_color = 1371;
        public static final int mtrl_tabs_icon_color_selector = 1372;
        public static final int mtrl_tabs_icon_color_selector_colored = 1373;
        public static final int mtrl_tabs_legacy_text_color_selector = 1374;
        public static final int mtrl_tabs_ripple_color = 1375;
        public static final int mtrl_text_btn_text_color_selector = 1376;
        public static final int mtrl_textinput_default_box_stroke_color = 1377;
        public static final int mtrl_textinput_disabled_color = 1378;
        public static final int mtrl_textinput_filled_box_default_background_color = 1379;
        public static final int mtrl_textinput_focused_box_stroke_color = 1380;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1381;
        public static final int notification_action_color_filter = 1382;
        public static final int notification_icon_bg_color = 1383;
        public static final int notification_material_background_media_default_color = 1384;
        public static final int pickerview_bgColor_default = 1385;
        public static final int pickerview_bgColor_overlay = 1386;
        public static final int pickerview_bg_topbar = 1387;
        public static final int pickerview_timebtn_nor = 1388;
        public static final int pickerview_timebtn_pre = 1389;
        public static final int pickerview_topbar_title = 1390;
        public static final int pickerview_wheelview_textcolor_center = 1391;
        public static final int pickerview_wheelview_textcolor_divider = 1392;
        public static final int pickerview_wheelview_textcolor_out = 1393;
        public static final int pns_action_bar_background = 1394;
        public static final int primary_dark_material_dark = 1395;
        public static final int primary_dark_material_light = 1396;
        public static final int primary_material_dark = 1397;
        public static final int primary_material_light = 1398;
        public static final int primary_text_default_material_dark = 1399;
        public static final int primary_text_default_material_light = 1400;
        public static final int primary_text_disabled_material_dark = 1401;
        public static final int primary_text_disabled_material_light = 1402;
        public static final int radiobutton_themeable_attribute_color = 1403;
        public static final int ripple_material_dark = 1404;
        public static final int ripple_material_light = 1405;
        public static final int secondary_text_default_material_dark = 1406;
        public static final int secondary_text_default_material_light = 1407;
        public static final int secondary_text_disabled_material_dark = 1408;
        public static final int secondary_text_disabled_material_light = 1409;
        public static final int state_bottom_menu_selector = 1410;
        public static final int switch_thumb_disabled_material_dark = 1411;
        public static final int switch_thumb_disabled_material_light = 1412;
        public static final int switch_thumb_material_dark = 1413;
        public static final int switch_thumb_material_light = 1414;
        public static final int switch_thumb_normal_material_dark = 1415;
        public static final int switch_thumb_normal_material_light = 1416;
        /**
         * test_ entries are ordinary constants in the same sequence. Nothing in this class sets
         * them apart, and removing one would leave a hole in the one-step run.
         */
        public static final int test_mtrl_calendar_day = 1417;
        public static final int test_mtrl_calendar_day_selected = 1418;
        public static final int text_green = 1419;
        public static final int text_quaternary = 1420;
        public static final int text_red = 1421;
        public static final int text_sticker_black_easy_photos = 1422;
        public static final int text_sticker_blue_easy_photos = 1423;
        public static final int text_sticker_cyan_easy_photos = 1424;
        public static final int text_sticker_editor_fragment_bar_easy_photos = 1425;
        public static final int text_sticker_editor_fragment_bg_easy_photos = 1426;
        public static final int text_sticker_gray_easy_photos = 1427;
        public static final int text_sticker_green_easy_photos = 1428;
        public static final int text_sticker_orange_easy_photos = 1429;
        public static final int text_sticker_purple_easy_photos = 1430;
        public static final int text_sticker_red_easy_photos = 1431;
        public static final int text_sticker_white_easy_photos = 1432;
        public static final int text_sticker_yellow_easy_photos = 1433;
        public static final int tooltip_background_dark = 1434;
        public static final int tooltip_background_light = 1435;
        public static final int transparent_easy_photos = 1436;
        public static final int ucrop_color_active_aspect_ratio = 1437;
        public static final int ucrop_color_active_controls_color = 1438;
        public static final int ucrop_color_black = 1439;
        public static final int ucrop_color_blaze_orange = 1440;
        public static final int ucrop_color_crop_background = 1441;
        public static final int ucrop_color_default_crop_frame = 1442;
        public static final int ucrop_color_default_crop_grid = 1443;
        public static final int ucrop_color_default_dimmed = 1444;
        public static final int ucrop_color_default_logo = 1445;
        public static final int ucrop_color_ebony_clay = 1446;
        public static final int ucrop_color_heather = 1447;
        public static final int ucrop_color_inactive_aspect_ratio = 1448;
        public static final int ucrop_color_inactive_controls_color = 1449;
        public static final int ucrop_color_progress_wheel_line = 1450;
        public static final int ucrop_color_statusbar = 1451;
        public static final int ucrop_color_toolbar = 1452;
        public static final int ucrop_color_toolbar_widget = 1453;
        public static final int ucrop_color_white = 1454;
        public static final int ucrop_color_widget = 1455;
        public static final int ucrop_color_widget_active = 1456;
        public static final int ucrop_color_widget_background = 1457;
        public static final int ucrop_color_widget_rotate_angle = 1458;
        public static final int ucrop_color_widget_rotate_mid_line = 1459;
        public static final int ucrop_color_widget_text = 1460;
        public static final int ucrop_scale_text_view_selector = 1461;
        public static final int upsdk_color_gray_1 = 1462;
        public static final int upsdk_color_gray_10 = 1463;
        public static final int upsdk_color_gray_7 = 1464;
        public static final int white = 1465;
        public static final int white30 = 1466;
        public static final int white40 = 1467;
        public static final int white70 = 1468;
        public static final int white74 = 1469;
        public static final int white_alpha_58 = 1470;
        /**
         * Last color key, at 1471. To keep both the ASCII order and the one-step pattern, a name
         * inserted between existing ones would force every later value, including these through
         * 1471, to move up by one. Every class that inlined an old value would then need
         * recompiling, or it would silently point at the neighbouring name.
         */
        public static final int white_easy_photos = 1471;
    }

    /**
     * Dimension keys run from 1877 through 1922, 46 entries, in the same ASCII order and one-step
     * pattern. Their range lies well above the last color key, so no dimen value equals a color
     * value. Both kinds are plain int, though, so the compiler will not stop a color key from
     * being passed where a dimen key is expected; the distinct ranges only keep them from
     * colliding as map keys or as case labels in one switch.
     */
    public static final class dimen {
        /**
         * sp_21 = 1877 is a key, not a size in sp or pixels; the 21 is part of the name only. This
         * is also the first dimen entry in the class, so a dimen name that sorts before sp_21 has
         * no constant here.
         */
        public static final int sp_21 = 1877;
        public static final int sp_22 = 1878;
        public static final int sp_30 = 1879;
        public static final int sticker_text_size_easy_photos = 1880;
        public static final int subtitle_corner_radius = 1881;
        public static final int subtitle_outline_width = 1882;
        public static final int subtitle_shadow_offset = 1883;
        public static final int subtitle_shadow_radius = 1884;
        /**
         * The uppercase 'S' in cornerSize has no bearing on where this entry sits. The order is
         * already settled by the earlier letters of test_mtrl, which sort after subtitle_ and
         * before toolbar_.
         */
        public static final int test_mtrl_calendar_day_cornerSize = 1885;
        public static final int toolbar_head_title = 1886;
        public static final int toolbar_size_easy_photos = 1887;
        public static final int tooltip_corner_radius = 1888;
        public static final int tooltip_horizontal_padding = 1889;
        public static final int tooltip_margin = 1890;
        public static final int tooltip_precise_anchor_extra_offset = 1891;
        public static final int tooltip_precise_anchor_threshold = 1892;
        public static final int tooltip_vertical_padding = 1893;
        public static final int tooltip_y_offset_non_touch = 1894;
        public static final int tooltip_y_offset_touch = 1895;
        /**
         * The ucrop_ names are grouped only by prefix order. stoke is used as spelled; any
         * reference must match this exact identifier.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 1896;
        public static final int ucrop_default_crop_grid_stoke_width = 1897;
        public static final int ucrop_default_crop_logo_size = 1898;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1899;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 1900;
        public static final int ucrop_default_crop_rect_min_size = 1901;
        public static final int ucrop_height_crop_aspect_ratio_text = 1902;
        public static final int ucrop_height_divider_shadow = 1903;
        public static final int ucrop_height_horizontal_wheel_progress_line = 1904;
        public static final int ucrop_height_wrapper_controls = 1905;
        public static final int ucrop_height_wrapper_states = 1906;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 1907;
        public static final int ucrop_margin_top_controls_text = 1908;
        public static final int ucrop_margin_top_widget_text = 1909;
        public static final int ucrop_padding_crop_frame = 1910;
        public static final int ucrop_progress_size = 1911;
        public static final int ucrop_size_dot_scale_text_view = 1912;
        public static final int ucrop_size_wrapper_rotate_button = 1913;
        public static final int ucrop_text_size_controls_text = 1914;
        public static final int ucrop_text_size_widget_text = 1915;
        public static final int ucrop_width_horizontal_wheel_progress_line = 1916;
        public static final int ucrop_width_middle_wheel_progress_line = 1917;
        /**
         * upsdk_ names follow ucrop_ because 'p' sorts after 'c'. The upsdk_margin_ entries are
         * ordered l, m, xs as plain text, not by size.
         */
        public static final int upsdk_margin_l = 1918;
        public static final int upsdk_margin_m = 1919;
        public static final int upsdk_margin_xs = 1920;
        public static final int upsdk_master_body_2 = 1921;
        /**
         * Last dimension key: 1922 = 1877 + 45. A name added after upsdk_master_subtitle in ASCII
         * order would take 1923 and leave every existing value unchanged; that is the only place
         * an addition avoids shifting other keys.
         */
        public static final int upsdk_master_subtitle = 1922;
    }
}
