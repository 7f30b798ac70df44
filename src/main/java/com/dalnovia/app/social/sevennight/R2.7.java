package com.dalnovia.app.social.sevennight;

// Holds the nested resource classes attr and anim, which contain the integer identifiers
// for attributes and animations.
public final class R2 {

    /**
     * Animation identifiers run from 1 to 48 with no gaps or repeats, one per name, in
     * alphabetical order of the names. Each field is a static final int set from a literal, so it
     * is a compile-time constant. That means it can appear in switch case labels and annotation
     * arguments, and its value is copied into every class compiled against it. If a value here
     * changes, every class that uses it must be recompiled, or it keeps the old number. Adding a
     * name in the middle of the list while keeping the order would shift every later value by one.
     * For example, a new name sorted between enter_top (33) and exit_bottom (34) would push
     * exit_bottom to 35 and user_details_enter_bottom to 49.
     */
    public static final class anim {
        // Auto-generated resource identifier for abc_fade_in.
        public static final int abc_fade_in = 1;
        // Auto-generated resource identifier for abc_fade_out.
        public static final int abc_fade_out = 2;
        // Auto-generated resource identifier for abc_grow_fade_in_from_bottom.
        public static final int abc_grow_fade_in_from_bottom = 3;
        // Auto-generated resource identifier for abc_popup_enter.
        public static final int abc_popup_enter = 4;
        // Auto-generated resource identifier for abc_popup_exit.
        public static final int abc_popup_exit = 5;
        // Auto-generated resource identifier for abc_shrink_fade_out_from_bottom.
        public static final int abc_shrink_fade_out_from_bottom = 6;
        // Auto-generated resource identifier for abc_slide_in_bottom.
        public static final int abc_slide_in_bottom = 7;
        // Auto-generated resource identifier for abc_slide_in_top.
        public static final int abc_slide_in_top = 8;
        // Auto-generated resource identifier for abc_slide_out_bottom.
        public static final int abc_slide_out_bottom = 9;
        // Auto-generated resource identifier for abc_slide_out_top.
        public static final int abc_slide_out_top = 10;
        // Auto-generated resource identifier for abc_tooltip_enter.
        public static final int abc_tooltip_enter = 11;
        // Auto-generated resource identifier for abc_tooltip_exit.
        public static final int abc_tooltip_exit = 12;
        // Auto-generated resource identifier for authsdk_anim_loading.
        public static final int authsdk_anim_loading = 13;
        // Auto-generated resource identifier for btn_checkbox_to_checked_box_inner_merged_animation.
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
        // Auto-generated resource identifier for btn_checkbox_to_checked_box_outer_merged_animation.
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
        // Auto-generated resource identifier for btn_checkbox_to_checked_icon_null_animation.
        public static final int btn_checkbox_to_checked_icon_null_animation = 16;
        // Auto-generated resource identifier for btn_checkbox_to_unchecked_box_inner_merged_animation.
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
        // Auto-generated resource identifier for btn_checkbox_to_unchecked_check_path_merged_animation.
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
        // Auto-generated resource identifier for btn_checkbox_to_unchecked_icon_null_animation.
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
        // Auto-generated resource identifier for btn_radio_to_off_mtrl_dot_group_animation.
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
        // Auto-generated resource identifier for btn_radio_to_off_mtrl_ring_outer_animation.
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
        // Auto-generated resource identifier for btn_radio_to_off_mtrl_ring_outer_path_animation.
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
        // Auto-generated resource identifier for btn_radio_to_on_mtrl_dot_group_animation.
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
        // Auto-generated resource identifier for btn_radio_to_on_mtrl_ring_outer_animation.
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
        // Auto-generated resource identifier for btn_radio_to_on_mtrl_ring_outer_path_animation.
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
        // Auto-generated resource identifier for design_bottom_sheet_slide_in.
        public static final int design_bottom_sheet_slide_in = 26;
        // Auto-generated resource identifier for design_bottom_sheet_slide_out.
        public static final int design_bottom_sheet_slide_out = 27;
        // Auto-generated resource identifier for design_snackbar_in.
        public static final int design_snackbar_in = 28;
        // Auto-generated resource identifier for design_snackbar_out.
        public static final int design_snackbar_out = 29;
        // Auto-generated resource identifier for enter_bottom.
        public static final int enter_bottom = 30;
        // Auto-generated resource identifier for enter_left.
        public static final int enter_left = 31;
        // Auto-generated resource identifier for enter_right.
        public static final int enter_right = 32;
        // Auto-generated resource identifier for enter_top.
        public static final int enter_top = 33;
        // Auto-generated resource identifier for exit_bottom.
        public static final int exit_bottom = 34;
        // Auto-generated resource identifier for exit_left.
        public static final int exit_left = 35;
        // Auto-generated resource identifier for exit_right.
        public static final int exit_right = 36;
        // Auto-generated resource identifier for exit_top.
        public static final int exit_top = 37;
        // Auto-generated resource identifier for mn_browser_enter_anim.
        public static final int mn_browser_enter_anim = 38;
        // Auto-generated resource identifier for mn_browser_exit_anim.
        public static final int mn_browser_exit_anim = 39;
        // Auto-generated resource identifier for mtrl_bottom_sheet_slide_in.
        public static final int mtrl_bottom_sheet_slide_in = 40;
        // Auto-generated resource identifier for mtrl_bottom_sheet_slide_out.
        public static final int mtrl_bottom_sheet_slide_out = 41;
        // Auto-generated resource identifier for mtrl_card_lowers_interpolator.
        public static final int mtrl_card_lowers_interpolator = 42;
        // Auto-generated resource identifier for scale_in.
        public static final int scale_in = 43;
        // Auto-generated resource identifier for scale_in_normal.
        public static final int scale_in_normal = 44;
        // Auto-generated resource identifier for scale_out.
        public static final int scale_out = 45;
        // Auto-generated resource identifier for ucrop_loader_circle_path.
        public static final int ucrop_loader_circle_path = 46;
        // Auto-generated resource identifier for ucrop_loader_circle_scale.
        public static final int ucrop_loader_circle_scale = 47;
        // Auto-generated resource identifier for user_details_enter_bottom.
        public static final int user_details_enter_bottom = 48;
    }

    /**
     * Attribute identifiers run from 1056 to 1095 with no gaps, one per name, sorted
     * alphabetically from useMaterialThemeColors to zoomEnabled. This range never overlaps the 1
     * to 48 range of the anim class, so a number taken from either class points to exactly one
     * name. As with the anim class, these are compile-time constants that get copied into the
     * classes that read them. Changing or shifting a value only takes effect in code that is
     * recompiled against it. Forty names span 1056 through 1095, so a new name sorted into the
     * middle moves every later one up by one, and zoomEnabled becomes 1096.
     */
    public static final class attr {
        // Auto-generated resource identifier for useMaterialThemeColors.
        public static final int useMaterialThemeColors = 1056;
        // Auto-generated resource identifier for values.
        public static final int values = 1057;
        // Auto-generated resource identifier for vcv_et_bg.
        public static final int vcv_et_bg = 1058;
        // Auto-generated resource identifier for vcv_et_cursor.
        public static final int vcv_et_cursor = 1059;
        // Auto-generated resource identifier for vcv_et_inputType.
        public static final int vcv_et_inputType = 1060;
        // Auto-generated resource identifier for vcv_et_number.
        public static final int vcv_et_number = 1061;
        // Auto-generated resource identifier for vcv_et_text_color.
        public static final int vcv_et_text_color = 1062;
        // Auto-generated resource identifier for vcv_et_text_size.
        public static final int vcv_et_text_size = 1063;
        // Auto-generated resource identifier for vcv_et_width.
        public static final int vcv_et_width = 1064;
        // Auto-generated resource identifier for verticalOffset.
        public static final int verticalOffset = 1065;
        // Auto-generated resource identifier for viewInflaterClass.
        public static final int viewInflaterClass = 1066;
        // Auto-generated resource identifier for visibilityMode.
        public static final int visibilityMode = 1067;
        // Auto-generated resource identifier for voiceIcon.
        public static final int voiceIcon = 1068;
        // Auto-generated resource identifier for warmth.
        public static final int warmth = 1069;
        // Auto-generated resource identifier for waveDecay.
        public static final int waveDecay = 1070;
        // Auto-generated resource identifier for waveOffset.
        public static final int waveOffset = 1071;
        // Auto-generated resource identifier for wavePeriod.
        public static final int wavePeriod = 1072;
        // Auto-generated resource identifier for waveShape.
        public static final int waveShape = 1073;
        // Auto-generated resource identifier for waveVariesBy.
        public static final int waveVariesBy = 1074;
        // Auto-generated resource identifier for wheelview_dividerColor.
        public static final int wheelview_dividerColor = 1075;
        // Auto-generated resource identifier for wheelview_dividerWidth.
        public static final int wheelview_dividerWidth = 1076;
        // Auto-generated resource identifier for wheelview_gravity.
        public static final int wheelview_gravity = 1077;
        // Auto-generated resource identifier for wheelview_lineSpacingMultiplier.
        public static final int wheelview_lineSpacingMultiplier = 1078;
        // Auto-generated resource identifier for wheelview_textColorCenter.
        public static final int wheelview_textColorCenter = 1079;
        // Auto-generated resource identifier for wheelview_textColorOut.
        public static final int wheelview_textColorOut = 1080;
        // Auto-generated resource identifier for wheelview_textSize.
        public static final int wheelview_textSize = 1081;
        // Auto-generated resource identifier for windowActionBar.
        public static final int windowActionBar = 1082;
        // Auto-generated resource identifier for windowActionBarOverlay.
        public static final int windowActionBarOverlay = 1083;
        // Auto-generated resource identifier for windowActionModeOverlay.
        public static final int windowActionModeOverlay = 1084;
        // Auto-generated resource identifier for windowFixedHeightMajor.
        public static final int windowFixedHeightMajor = 1085;
        // Auto-generated resource identifier for windowFixedHeightMinor.
        public static final int windowFixedHeightMinor = 1086;
        // Auto-generated resource identifier for windowFixedWidthMajor.
        public static final int windowFixedWidthMajor = 1087;
        // Auto-generated resource identifier for windowFixedWidthMinor.
        public static final int windowFixedWidthMinor = 1088;
        // Auto-generated resource identifier for windowMinWidthMajor.
        public static final int windowMinWidthMajor = 1089;
        // Auto-generated resource identifier for windowMinWidthMinor.
        public static final int windowMinWidthMinor = 1090;
        // Auto-generated resource identifier for windowNoTitle.
        public static final int windowNoTitle = 1091;
        // Auto-generated resource identifier for yearSelectedStyle.
        public static final int yearSelectedStyle = 1092;
        // Auto-generated resource identifier for yearStyle.
        public static final int yearStyle = 1093;
        // Auto-generated resource identifier for yearTodayStyle.
        public static final int yearTodayStyle = 1094;
        // Auto-generated resource identifier for zoomEnabled.
        public static final int zoomEnabled = 1095;
    }


}
