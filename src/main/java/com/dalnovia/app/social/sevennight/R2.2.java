package com.dalnovia.app.social.sevennight;

/**
 * Every field in this class is a static final int with a literal value, so each is a compile-time
 * constant. It can appear in annotation attributes and switch case labels. The compiler also
 * copies the number into every class that reads it, so changing a value here has no effect on
 * callers until they are recompiled too.
 */
public final class R2 {
  /**
   * The values in this group run from 6940 to 7212 without gaps, and each number appears exactly
   * once. Two names mapping to the same number would make them indistinguishable wherever these
   * constants are compared, including duplicate case labels that would not compile. Any new entry
   * needs a number outside this range, and outside the style range too if the two kinds are ever
   * compared.
   */
  public static final class styleable {
    public static final int StackCardsView_alphaFactor = 6940;

    public static final int StackCardsView_dismissAlpha = 6941;

    public static final int StackCardsView_dismissFactor = 6942;

    public static final int StackCardsView_dragSensitivity = 6943;

    public static final int StackCardsView_edgeHeight = 6944;

    public static final int StackCardsView_itemHeight = 6945;

    public static final int StackCardsView_itemWidth = 6946;

    public static final int StackCardsView_maxVisibleCnt = 6947;

    public static final int StackCardsView_scaleFactor = 6948;

    /**
     * Fields are listed by name, but the numbers do not follow that order. This entry is declared
     * before the StateListDrawable group yet holds 6957, above that group's 6951 to 6956. Code
     * that walks these constants should not assume that name order matches numeric order.
     */
    public static final int StateListDrawableItem_android_drawable = 6957;

    /**
     * Within this group the numbers are shuffled relative to the names. dither is 6951, visible
     * 6952, variablePadding 6953, constantSize 6954, and the two fade durations 6955 and 6956.
     * Lookups must go by the named constant and not by position in this list.
     */
    public static final int StateListDrawable_android_constantSize = 6954;

    public static final int StateListDrawable_android_dither = 6951;

    public static final int StateListDrawable_android_enterFadeDuration = 6955;

    public static final int StateListDrawable_android_exitFadeDuration = 6956;

    public static final int StateListDrawable_android_variablePadding = 6953;

    public static final int StateListDrawable_android_visible = 6952;

    public static final int StateSet_defaultState = 6958;

    /**
     * State_android_id (6949) and State_constraints (6950) come before every StateListDrawable
     * value numerically, even though they are declared after them here.
     */
    public static final int State_android_id = 6949;

    public static final int State_constraints = 6950;

    public static final int SubsamplingScaleImageView_assetName = 6959;

    public static final int SubsamplingScaleImageView_panEnabled = 6960;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6961;

    public static final int SubsamplingScaleImageView_src = 6962;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6963;

    public static final int SubsamplingScaleImageView_zoomEnabled = 6964;

    /**
     * textOn holds 6965 and textOff 6966, the reverse of their declaration order. The other
     * SwitchCompat entries then continue upward from 6967.
     */
    public static final int SwitchCompat_android_textOff = 6966;

    public static final int SwitchCompat_android_textOn = 6965;

    public static final int SwitchCompat_android_thumb = 6967;

    public static final int SwitchCompat_showText = 6968;

    public static final int SwitchCompat_splitTrack = 6969;

    public static final int SwitchCompat_switchMinWidth = 6970;

    public static final int SwitchCompat_switchPadding = 6971;

    public static final int SwitchCompat_switchTextAppearance = 6972;

    public static final int SwitchCompat_thumbTextPadding = 6973;

    public static final int SwitchCompat_thumbTint = 6974;

    public static final int SwitchCompat_thumbTintMode = 6975;

    public static final int SwitchCompat_track = 6976;

    public static final int SwitchCompat_trackTint = 6977;

    public static final int SwitchCompat_trackTintMode = 6978;

    public static final int SwitchMaterial_useMaterialThemeColors = 6979;

    public static final int TabItem_android_icon = 6980;

    public static final int TabItem_android_layout = 6981;

    public static final int TabItem_android_text = 6982;

    public static final int TabLayout_tabBackground = 6983;

    public static final int TabLayout_tabContentStart = 6984;

    public static final int TabLayout_tabGravity = 6985;

    public static final int TabLayout_tabIconTint = 6986;

    public static final int TabLayout_tabIconTintMode = 6987;

    public static final int TabLayout_tabIndicator = 6988;

    public static final int TabLayout_tabIndicatorAnimationDuration = 6989;

    public static final int TabLayout_tabIndicatorColor = 6990;

    public static final int TabLayout_tabIndicatorFullWidth = 6991;

    public static final int TabLayout_tabIndicatorGravity = 6992;

    public static final int TabLayout_tabIndicatorHeight = 6993;

    public static final int TabLayout_tabInlineLabel = 6994;

    public static final int TabLayout_tabMaxWidth = 6995;

    public static final int TabLayout_tabMinWidth = 6996;

    public static final int TabLayout_tabMode = 6997;

    public static final int TabLayout_tabPadding = 6998;

    public static final int TabLayout_tabPaddingBottom = 6999;

    public static final int TabLayout_tabPaddingEnd = 7000;

    public static final int TabLayout_tabPaddingStart = 7001;

    public static final int TabLayout_tabPaddingTop = 7002;

    public static final int TabLayout_tabRippleColor = 7003;

    public static final int TabLayout_tabSelectedTextColor = 7004;

    public static final int TabLayout_tabTextAppearance = 7005;

    public static final int TabLayout_tabTextColor = 7006;

    public static final int TabLayout_tabUnboundedRipple = 7007;

    public static final int TagFlowLayout_max_select = 7008;

    public static final int TagFlowLayout_tag_gravity = 7009;

    /**
     * The TextAppearance group spans 7010 to 7025, but the android_ entries are not ascending by
     * name. textSize is the lowest at 7010 and fontFamily sits at 7020. The three entries without
     * the android_ prefix, plus textLocale, take the top of the range at 7022 to 7025.
     */
    public static final int TextAppearance_android_fontFamily = 7020;

    public static final int TextAppearance_android_shadowColor = 7016;

    public static final int TextAppearance_android_shadowDx = 7017;

    public static final int TextAppearance_android_shadowDy = 7018;

    public static final int TextAppearance_android_shadowRadius = 7019;

    public static final int TextAppearance_android_textColor = 7013;

    public static final int TextAppearance_android_textColorHint = 7014;

    public static final int TextAppearance_android_textColorLink = 7015;

    public static final int TextAppearance_android_textFontWeight = 7021;

    public static final int TextAppearance_android_textSize = 7010;

    public static final int TextAppearance_android_textStyle = 7012;

    public static final int TextAppearance_android_typeface = 7011;

    public static final int TextAppearance_fontFamily = 7022;

    public static final int TextAppearance_fontVariationSettings = 7023;

    public static final int TextAppearance_textAllCaps = 7024;

    public static final int TextAppearance_textLocale = 7025;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7026;

    /**
     * TextInputLayout_android_textColorHint is 7028 while android_hint is 7029, so this group is
     * also not numbered in name order. From boxBackgroundColor onward the numbers rise one by one
     * with the names, up to 7088.
     */
    public static final int TextInputLayout_android_enabled = 7027;

    public static final int TextInputLayout_android_hint = 7029;

    public static final int TextInputLayout_android_textColorHint = 7028;

    public static final int TextInputLayout_boxBackgroundColor = 7030;

    public static final int TextInputLayout_boxBackgroundMode = 7031;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 7032;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7033;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7034;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7035;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 7036;

    public static final int TextInputLayout_boxStrokeColor = 7037;

    public static final int TextInputLayout_boxStrokeErrorColor = 7038;

    public static final int TextInputLayout_boxStrokeWidth = 7039;

    public static final int TextInputLayout_boxStrokeWidthFocused = 7040;

    public static final int TextInputLayout_counterEnabled = 7041;

    public static final int TextInputLayout_counterMaxLength = 7042;

    public static final int TextInputLayout_counterOverflowTextAppearance = 7043;

    public static final int TextInputLayout_counterOverflowTextColor = 7044;

    public static final int TextInputLayout_counterTextAppearance = 7045;

    public static final int TextInputLayout_counterTextColor = 7046;

    public static final int TextInputLayout_endIconCheckable = 7047;

    public static final int TextInputLayout_endIconContentDescription = 7048;

    public static final int TextInputLayout_endIconDrawable = 7049;

    public static final int TextInputLayout_endIconMode = 7050;

    public static final int TextInputLayout_endIconTint = 7051;

    public static final int TextInputLayout_endIconTintMode = 7052;

    public static final int TextInputLayout_errorContentDescription = 7053;

    public static final int TextInputLayout_errorEnabled = 7054;

    public static final int TextInputLayout_errorIconDrawable = 7055;

    public static final int TextInputLayout_errorIconTint = 7056;

    public static final int TextInputLayout_errorIconTintMode = 7057;

    public static final int TextInputLayout_errorTextAppearance = 7058;

    public static final int TextInputLayout_errorTextColor = 7059;

    public static final int TextInputLayout_helperText = 7060;

    public static final int TextInputLayout_helperTextEnabled = 7061;

    public static final int TextInputLayout_helperTextTextAppearance = 7062;

    public static final int TextInputLayout_helperTextTextColor = 7063;

    public static final int TextInputLayout_hintAnimationEnabled = 7064;

    public static final int TextInputLayout_hintEnabled = 7065;

    public static final int TextInputLayout_hintTextAppearance = 7066;

    public static final int TextInputLayout_hintTextColor = 7067;

    public static final int TextInputLayout_passwordToggleContentDescription = 7068;

    public static final int TextInputLayout_passwordToggleDrawable = 7069;

    public static final int TextInputLayout_passwordToggleEnabled = 7070;

    public static final int TextInputLayout_passwordToggleTint = 7071;

    public static final int TextInputLayout_passwordToggleTintMode = 7072;

    public static final int TextInputLayout_placeholderText = 7073;

    public static final int TextInputLayout_placeholderTextAppearance = 7074;

    public static final int TextInputLayout_placeholderTextColor = 7075;

    public static final int TextInputLayout_prefixText = 7076;

    public static final int TextInputLayout_prefixTextAppearance = 7077;

    public static final int TextInputLayout_prefixTextColor = 7078;

    public static final int TextInputLayout_shapeAppearance = 7079;

    public static final int TextInputLayout_shapeAppearanceOverlay = 7080;

    public static final int TextInputLayout_startIconCheckable = 7081;

    public static final int TextInputLayout_startIconContentDescription = 7082;

    public static final int TextInputLayout_startIconDrawable = 7083;

    public static final int TextInputLayout_startIconTint = 7084;

    public static final int TextInputLayout_startIconTintMode = 7085;

    public static final int TextInputLayout_suffixText = 7086;

    public static final int TextInputLayout_suffixTextAppearance = 7087;

    public static final int TextInputLayout_suffixTextColor = 7088;

    public static final int ThemeEnforcement_android_textAppearance = 7089;

    public static final int ThemeEnforcement_enforceMaterialTheme = 7090;

    public static final int ThemeEnforcement_enforceTextAppearance = 7091;

    public static final int Toolbar_android_gravity = 7092;

    public static final int Toolbar_android_minHeight = 7093;

    public static final int Toolbar_buttonGravity = 7094;

    public static final int Toolbar_collapseContentDescription = 7095;

    public static final int Toolbar_collapseIcon = 7096;

    public static final int Toolbar_contentInsetEnd = 7097;

    public static final int Toolbar_contentInsetEndWithActions = 7098;

    public static final int Toolbar_contentInsetLeft = 7099;

    public static final int Toolbar_contentInsetRight = 7100;

    public static final int Toolbar_contentInsetStart = 7101;

    public static final int Toolbar_contentInsetStartWithNavigation = 7102;

    public static final int Toolbar_logo = 7103;

    public static final int Toolbar_logoDescription = 7104;

    public static final int Toolbar_maxButtonHeight = 7105;

    public static final int Toolbar_menu = 7106;

    public static final int Toolbar_navigationContentDescription = 7107;

    public static final int Toolbar_navigationIcon = 7108;

    public static final int Toolbar_popupTheme = 7109;

    public static final int Toolbar_subtitle = 7110;

    public static final int Toolbar_subtitleTextAppearance = 7111;

    public static final int Toolbar_subtitleTextColor = 7112;

    public static final int Toolbar_title = 7113;

    public static final int Toolbar_titleMargin = 7114;

    public static final int Toolbar_titleMarginBottom = 7115;

    public static final int Toolbar_titleMarginEnd = 7116;

    public static final int Toolbar_titleMarginStart = 7117;

    public static final int Toolbar_titleMarginTop = 7118;

    public static final int Toolbar_titleMargins = 7119;

    public static final int Toolbar_titleTextAppearance = 7120;

    public static final int Toolbar_titleTextColor = 7121;

    /**
     * The Tooltip group covers 7122 to 7128 in an order unrelated to the names.
     * android_textAppearance is lowest at 7122, and backgroundTint is highest at 7128.
     */
    public static final int Tooltip_android_layout_margin = 7124;

    public static final int Tooltip_android_minHeight = 7126;

    public static final int Tooltip_android_minWidth = 7125;

    public static final int Tooltip_android_padding = 7123;

    public static final int Tooltip_android_text = 7127;

    public static final int Tooltip_android_textAppearance = 7122;

    public static final int Tooltip_backgroundTint = 7128;

    /**
     * The Transform group covers 7129 to 7139. The pivot entries take 7129 and 7130, and elevation
     * takes the top value 7139, even though it is declared first.
     */
    public static final int Transform_android_elevation = 7139;

    public static final int Transform_android_rotation = 7135;

    public static final int Transform_android_rotationX = 7136;

    public static final int Transform_android_rotationY = 7137;

    public static final int Transform_android_scaleX = 7133;

    public static final int Transform_android_scaleY = 7134;

    public static final int Transform_android_transformPivotX = 7129;

    public static final int Transform_android_transformPivotY = 7130;

    public static final int Transform_android_translationX = 7131;

    public static final int Transform_android_translationY = 7132;

    public static final int Transform_android_translationZ = 7138;

    public static final int Transition_android_id = 7140;

    public static final int Transition_autoTransition = 7141;

    public static final int Transition_constraintSetEnd = 7142;

    public static final int Transition_constraintSetStart = 7143;

    public static final int Transition_duration = 7144;

    public static final int Transition_layoutDuringTransition = 7145;

    public static final int Transition_motionInterpolator = 7146;

    public static final int Transition_pathMotionArc = 7147;

    public static final int Transition_staggered = 7148;

    public static final int Transition_transitionDisable = 7149;

    public static final int Transition_transitionFlags = 7150;

    public static final int Variant_constraints = 7151;

    public static final int Variant_region_heightLessThan = 7152;

    public static final int Variant_region_heightMoreThan = 7153;

    public static final int Variant_region_widthLessThan = 7154;

    public static final int Variant_region_widthMoreThan = 7155;

    /**
     * ViewBackgroundHelper (7161 to 7163) is declared before View but numbered after it. View
     * holds 7156 to 7160.
     */
    public static final int ViewBackgroundHelper_android_background = 7161;

    public static final int ViewBackgroundHelper_backgroundTint = 7162;

    public static final int ViewBackgroundHelper_backgroundTintMode = 7163;

    public static final int ViewPager2_android_orientation = 7164;

    public static final int ViewStubCompat_android_id = 7165;

    public static final int ViewStubCompat_android_inflatedId = 7167;

    public static final int ViewStubCompat_android_layout = 7166;

    /**
     * View_android_focusable is 7157 and View_android_theme is 7156, reversed from their
     * declaration order. paddingEnd, paddingStart and theme then follow at 7158 to 7160.
     */
    public static final int View_android_focusable = 7157;

    public static final int View_android_theme = 7156;

    public static final int View_paddingEnd = 7158;

    public static final int View_paddingStart = 7159;

    public static final int View_theme = 7160;

    /**
     * The com_facebook_ entries (7168 to 7179), easy_flip_view (7180 to 7182),
     * pickerview_wheelview (7183 to 7189), ucrop_ (7190 to 7205) and vericationCodeView (7206 to
     * 7212) each take a single unbroken block. Within each block the numbers rise in the order the
     * names are listed.
     */
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 7168;

    public static final int com_facebook_like_view_com_facebook_foreground_color = 7169;

    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 7170;

    public static final int com_facebook_like_view_com_facebook_object_id = 7171;

    public static final int com_facebook_like_view_com_facebook_object_type = 7172;

    public static final int com_facebook_like_view_com_facebook_style = 7173;

    public static final int com_facebook_login_view_com_facebook_confirm_logout = 7174;

    public static final int com_facebook_login_view_com_facebook_login_text = 7175;

    public static final int com_facebook_login_view_com_facebook_logout_text = 7176;

    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 7177;

    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 7178;

    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 7179;

    public static final int easy_flip_view_flipDuration = 7180;

    public static final int easy_flip_view_flipEnabled = 7181;

    public static final int easy_flip_view_flipOnTouch = 7182;

    public static final int pickerview_wheelview_dividerColor = 7183;

    public static final int pickerview_wheelview_dividerWidth = 7184;

    public static final int pickerview_wheelview_gravity = 7185;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 7186;

    public static final int pickerview_wheelview_textColorCenter = 7187;

    public static final int pickerview_wheelview_textColorOut = 7188;

    public static final int pickerview_wheelview_textSize = 7189;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7190;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7191;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7192;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7193;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7194;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7195;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 7196;

    public static final int ucrop_UCropView_ucrop_frame_color = 7197;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7198;

    public static final int ucrop_UCropView_ucrop_grid_color = 7199;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 7200;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 7201;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7202;

    public static final int ucrop_UCropView_ucrop_show_frame = 7203;

    public static final int ucrop_UCropView_ucrop_show_grid = 7204;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7205;

    /**
     * These seven entries close the group at 7212, the highest styleable value in this class.
     */
    public static final int vericationCodeView_vcv_et_bg = 7206;

    public static final int vericationCodeView_vcv_et_cursor = 7207;

    public static final int vericationCodeView_vcv_et_inputType = 7208;

    public static final int vericationCodeView_vcv_et_number = 7209;

    public static final int vericationCodeView_vcv_et_text_color = 7210;

    public static final int vericationCodeView_vcv_et_text_size = 7211;

    public static final int vericationCodeView_vcv_et_width = 7212;
  }

  /**
   * Style values run from 4831 to 4902 without gaps, each used once, in the same order as the
   * declarations. This range lies wholly below the styleable range (6940 to 7212), so no style
   * value equals a styleable value in this class.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat = 4831;

    public static final int AlertDialog_AppCompat_Light = 4832;

    /**
     * AndroidThemeColorAccentYellow sits between the AlertDialog and Animation entries at 4833.
     * The style numbers follow the listed name order even where a name does not share a prefix
     * with its neighbours.
     */
    public static final int AndroidThemeColorAccentYellow = 4833;

    public static final int Animation_AppCompat_Dialog = 4834;

    public static final int Animation_AppCompat_DropDownUp = 4835;

    public static final int Animation_AppCompat_Tooltip = 4836;

    public static final int Animation_Design_BottomSheetDialog = 4837;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 4838;

    public static final int Base_AlertDialog_AppCompat = 4839;

    public static final int Base_AlertDialog_AppCompat_Light = 4840;

    public static final int Base_Animation_AppCompat_Dialog = 4841;

    public static final int Base_Animation_AppCompat_DropDownUp = 4842;

    public static final int Base_Animation_AppCompat_Tooltip = 4843;

    public static final int Base_CardView = 4844;

    public static final int Base_DialogWindowTitle_AppCompat = 4845;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 4846;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4847;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4848;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4849;

    /**
     * Base_PatternView (4850) is placed between the Base_MaterialAlertDialog entries and
     * Base_TextAppearance_AppCompat. Inserting a name elsewhere in this list would not be matched
     * by a free number without shifting every later value.
     */
    public static final int Base_PatternView = 4850;

    public static final int Base_TextAppearance_AppCompat = 4851;

    public static final int Base_TextAppearance_AppCompat_Body1 = 4852;

    public static final int Base_TextAppearance_AppCompat_Body2 = 4853;

    public static final int Base_TextAppearance_AppCompat_Button = 4854;

    public static final int Base_TextAppearance_AppCompat_Caption = 4855;

    public static final int Base_TextAppearance_AppCompat_Display1 = 4856;

    public static final int Base_TextAppearance_AppCompat_Display2 = 4857;

    public static final int Base_TextAppearance_AppCompat_Display3 = 4858;

    public static final int Base_TextAppearance_AppCompat_Display4 = 4859;

    public static final int Base_TextAppearance_AppCompat_Headline = 4860;

    public static final int Base_TextAppearance_AppCompat_Inverse = 4861;

    public static final int Base_TextAppearance_AppCompat_Large = 4862;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4863;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4864;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4865;

    public static final int Base_TextAppearance_AppCompat_Medium = 4866;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4867;

    public static final int Base_TextAppearance_AppCompat_Menu = 4868;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 4869;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4870;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4871;

    public static final int Base_TextAppearance_AppCompat_Small = 4872;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4873;

    public static final int Base_TextAppearance_AppCompat_Subhead = 4874;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4875;

    public static final int Base_TextAppearance_AppCompat_Title = 4876;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4877;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 4878;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4879;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4880;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4881;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4882;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4883;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4884;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4885;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 4886;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4887;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4888;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4889;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4890;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4891;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4892;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4893;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4894;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4895;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 4896;

    public static final int Base_TextAppearance_MaterialComponents_Button = 4897;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4898;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4899;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4900;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4901;

    /**
     * This entry holds 4902, the highest style value in this class.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4902;
  }
}
