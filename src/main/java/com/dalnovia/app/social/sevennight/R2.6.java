package com.dalnovia.app.social.sevennight;

/**
 * Resource ID constants.
 */
public final class R2 {

  /**
   * Holds the attr constants as compile-time int constants. Each one is static final with a
   * literal initializer, so javac copies the number into every class that reads it. Changing a
   * value here therefore has no effect on callers that are already compiled until they are rebuilt
   * as well. The same property is what allows these names to appear as annotation arguments and as
   * case labels in a switch.
   */
  public static final class attr {
    /**
     * Values in this class go up by exactly one per declaration, from 49 for the first name to 556
     * for the last. For example, actionBarDivider is 49, actionBarItemBackground is 50 and
     * actionBarPopupTheme is 51. No two names here share a value, and that should stay true. If
     * two names had equal values, a switch using both would fail to compile with a duplicate case
     * label, and any lookup by number could not tell them apart.
     */
    public static final int actionBarDivider=49;

    public static final int actionBarItemBackground=50;

    public static final int actionBarPopupTheme=51;

    public static final int actionBarSize=52;

    public static final int actionBarSplitStyle=53;

    public static final int actionBarStyle=54;

    public static final int actionBarTabBarStyle=55;

    public static final int actionBarTabStyle=56;

    public static final int actionBarTabTextStyle=57;

    public static final int actionBarTheme=58;

    public static final int actionBarWidgetTheme=59;

    public static final int actionButtonStyle=60;

    public static final int actionDropDownStyle=61;

    public static final int actionLayout=62;

    public static final int actionMenuTextAppearance=63;

    public static final int actionMenuTextColor=64;

    public static final int actionModeBackground=65;

    public static final int actionModeCloseButtonStyle=66;

    public static final int actionModeCloseDrawable=67;

    public static final int actionModeCopyDrawable=68;

    public static final int actionModeCutDrawable=69;

    public static final int actionModeFindDrawable=70;

    public static final int actionModePasteDrawable=71;

    public static final int actionModePopupWindowStyle=72;

    public static final int actionModeSelectAllDrawable=73;

    public static final int actionModeShareDrawable=74;

    public static final int actionModeSplitBackground=75;

    public static final int actionModeStyle=76;

    public static final int actionModeWebSearchDrawable=77;

    public static final int actionOverflowButtonStyle=78;

    public static final int actionOverflowMenuStyle=79;

    public static final int actionProviderClass=80;

    public static final int actionTextColorAlpha=81;

    public static final int actionViewClass=82;

    public static final int activityChooserViewStyle=83;

    public static final int alertDialogButtonGroupStyle=84;

    public static final int alertDialogCenterButtons=85;

    public static final int alertDialogStyle=86;

    public static final int alertDialogTheme=87;

    public static final int allowStacking=88;

    public static final int allow_random_color=89;

    public static final int alpha=90;

    public static final int alphaFactor=91;

    public static final int alphabeticModifiers=92;

    public static final int altSrc=93;

    public static final int animate_relativeTo=94;

    public static final int animationMode=95;

    public static final int animation_duration=96;

    public static final int appBarLayoutStyle=97;

    public static final int applyMotionScene=98;

    public static final int arcMode=99;

    public static final int arrowHeadLength=100;

    public static final int arrowShaftLength=101;

    public static final int assetName=102;

    public static final int attributeName=103;

    public static final int autoCompleteTextViewStyle=104;

    public static final int autoSizeMaxTextSize=105;

    public static final int autoSizeMinTextSize=106;

    public static final int autoSizePresetSizes=107;

    public static final int autoSizeStepGranularity=108;

    public static final int autoSizeTextType=109;

    public static final int autoTransition=110;

    public static final int auto_textSize_base_width=111;

    public static final int background=112;

    public static final int backgroundColor=113;

    public static final int backgroundInsetBottom=114;

    public static final int backgroundInsetEnd=115;

    public static final int backgroundInsetStart=116;

    public static final int backgroundInsetTop=117;

    public static final int backgroundOverlayColorAlpha=118;

    public static final int backgroundSplit=119;

    public static final int backgroundStacked=120;

    public static final int backgroundTint=121;

    public static final int backgroundTintMode=122;

    public static final int badgeGravity=123;

    public static final int badgeStyle=124;

    public static final int badgeTextColor=125;

    public static final int barLength=126;

    public static final int barrierAllowsGoneWidgets=127;

    public static final int barrierDirection=128;

    public static final int barrierMargin=129;

    public static final int behavior_autoHide=130;

    public static final int behavior_autoShrink=131;

    public static final int behavior_draggable=132;

    public static final int behavior_expandedOffset=133;

    public static final int behavior_fitToContents=134;

    public static final int behavior_halfExpandedRatio=135;

    public static final int behavior_hideable=136;

    public static final int behavior_overlapTop=137;

    public static final int behavior_peekHeight=138;

    public static final int behavior_saveFlags=139;

    public static final int behavior_skipCollapsed=140;

    public static final int big_shine_color=141;

    public static final int borderWidth=142;

    public static final int borderlessButtonStyle=143;

    public static final int bottomAppBarStyle=144;

    public static final int bottomNavigationStyle=145;

    public static final int bottomSheetDialogTheme=146;

    public static final int bottomSheetStyle=147;

    public static final int boxBackgroundColor=148;

    public static final int boxBackgroundMode=149;

    public static final int boxCollapsedPaddingTop=150;

    public static final int boxCornerRadiusBottomEnd=151;

    public static final int boxCornerRadiusBottomStart=152;

    public static final int boxCornerRadiusTopEnd=153;

    public static final int boxCornerRadiusTopStart=154;

    public static final int boxStrokeColor=155;

    public static final int boxStrokeErrorColor=156;

    public static final int boxStrokeWidth=157;

    public static final int boxStrokeWidthFocused=158;

    public static final int brightness=159;

    public static final int btn_color=160;

    public static final int btn_fill_color=161;

    public static final int buttonBarButtonStyle=162;

    public static final int buttonBarNegativeButtonStyle=163;

    public static final int buttonBarNeutralButtonStyle=164;

    public static final int buttonBarPositiveButtonStyle=165;

    public static final int buttonBarStyle=166;

    public static final int buttonCompat=167;

    public static final int buttonGravity=168;

    public static final int buttonIconDimen=169;

    public static final int buttonPanelSideLayout=170;

    public static final int buttonSize=171;

    public static final int buttonStyle=172;

    public static final int buttonStyleSmall=173;

    public static final int buttonTint=174;

    public static final int buttonTintMode=175;

    public static final int cardBackgroundColor=176;

    public static final int cardCornerRadius=177;

    public static final int cardElevation=178;

    public static final int cardForegroundColor=179;

    public static final int cardMaxElevation=180;

    public static final int cardPreventCornerOverlap=181;

    public static final int cardUseCompatPadding=182;

    public static final int cardViewStyle=183;

    public static final int chainUseRtl=184;

    public static final int checkboxStyle=185;

    public static final int checkedButton=186;

    public static final int checkedChip=187;

    public static final int checkedIcon=188;

    public static final int checkedIconEnabled=189;

    public static final int checkedIconTint=190;

    public static final int checkedIconVisible=191;

    public static final int checkedTextViewStyle=192;

    public static final int chipBackgroundColor=193;

    public static final int chipCornerRadius=194;

    public static final int chipEndPadding=195;

    public static final int chipGroupStyle=196;

    public static final int chipIcon=197;

    public static final int chipIconEnabled=198;

    public static final int chipIconSize=199;

    public static final int chipIconTint=200;

    public static final int chipIconVisible=201;

    public static final int chipMinHeight=202;

    public static final int chipMinTouchTargetSize=203;

    public static final int chipSpacing=204;

    public static final int chipSpacingHorizontal=205;

    public static final int chipSpacingVertical=206;

    public static final int chipStandaloneStyle=207;

    public static final int chipStartPadding=208;

    public static final int chipStrokeColor=209;

    public static final int chipStrokeWidth=210;

    public static final int chipStyle=211;

    public static final int chipSurfaceColor=212;

    public static final int ci_animator=213;

    public static final int ci_animator_reverse=214;

    public static final int ci_drawable=215;

    public static final int ci_drawable_unselected=216;

    public static final int ci_gravity=217;

    public static final int ci_height=218;

    public static final int ci_margin=219;

    public static final int ci_orientation=220;

    public static final int ci_width=221;

    public static final int circleCrop=222;

    public static final int circleRadius=223;

    public static final int clickAction=224;

    public static final int click_animation_duration=225;

    public static final int closeIcon=226;

    public static final int closeIconEnabled=227;

    public static final int closeIconEndPadding=228;

    public static final int closeIconSize=229;

    public static final int closeIconStartPadding=230;

    public static final int closeIconTint=231;

    public static final int closeIconVisible=232;

    public static final int closeItemLayout=233;

    public static final int collapseContentDescription=234;

    public static final int collapseIcon=235;

    public static final int collapsedTitleGravity=236;

    public static final int collapsedTitleTextAppearance=237;

    public static final int color=238;

    public static final int colorAccent=239;

    public static final int colorBackgroundFloating=240;

    public static final int colorButtonNormal=241;

    public static final int colorControlActivated=242;

    public static final int colorControlHighlight=243;

    public static final int colorControlNormal=244;

    public static final int colorError=245;

    public static final int colorOnBackground=246;

    public static final int colorOnError=247;

    public static final int colorOnPrimary=248;

    public static final int colorOnPrimarySurface=249;

    public static final int colorOnSecondary=250;

    public static final int colorOnSurface=251;

    public static final int colorPrimary=252;

    public static final int colorPrimaryDark=253;

    public static final int colorPrimarySurface=254;

    public static final int colorPrimaryVariant=255;

    public static final int colorScheme=256;

    public static final int colorSecondary=257;

    public static final int colorSecondaryVariant=258;

    public static final int colorSurface=259;

    public static final int colorSwitchThumbNormal=260;

    public static final int com_facebook_auxiliary_view_position=261;

    public static final int com_facebook_confirm_logout=262;

    public static final int com_facebook_foreground_color=263;

    public static final int com_facebook_horizontal_alignment=264;

    public static final int com_facebook_is_cropped=265;

    public static final int com_facebook_login_text=266;

    public static final int com_facebook_logout_text=267;

    public static final int com_facebook_object_id=268;

    public static final int com_facebook_object_type=269;

    public static final int com_facebook_preset_size=270;

    public static final int com_facebook_style=271;

    public static final int com_facebook_tooltip_mode=272;

    public static final int commitIcon=273;

    public static final int constraintSet=274;

    public static final int constraintSetEnd=275;

    public static final int constraintSetStart=276;

    public static final int constraint_referenced_ids=277;

    public static final int constraint_referenced_tags=278;

    public static final int constraints=279;

    public static final int content=280;

    public static final int contentDescription=281;

    public static final int contentInsetEnd=282;

    public static final int contentInsetEndWithActions=283;

    public static final int contentInsetLeft=284;

    public static final int contentInsetRight=285;

    public static final int contentInsetStart=286;

    public static final int contentInsetStartWithNavigation=287;

    public static final int contentPadding=288;

    public static final int contentPaddingBottom=289;

    public static final int contentPaddingLeft=290;

    public static final int contentPaddingRight=291;

    public static final int contentPaddingTop=292;

    public static final int contentScrim=293;

    public static final int contrast=294;

    public static final int controlBackground=295;

    public static final int coordinatorLayoutStyle=296;

    public static final int cornerFamily=297;

    public static final int cornerFamilyBottomLeft=298;

    public static final int cornerFamilyBottomRight=299;

    public static final int cornerFamilyTopLeft=300;

    public static final int cornerFamilyTopRight=301;

    public static final int cornerRadius=302;

    public static final int cornerSize=303;

    public static final int cornerSizeBottomLeft=304;

    public static final int cornerSizeBottomRight=305;

    public static final int cornerSizeTopLeft=306;

    public static final int cornerSizeTopRight=307;

    public static final int counterEnabled=308;

    public static final int counterMaxLength=309;

    public static final int counterOverflowTextAppearance=310;

    public static final int counterOverflowTextColor=311;

    public static final int counterTextAppearance=312;

    public static final int counterTextColor=313;

    public static final int crossfade=314;

    public static final int currentState=315;

    public static final int curveFit=316;

    public static final int customBoolean=317;

    public static final int customColorDrawableValue=318;

    public static final int customColorValue=319;

    public static final int customDimension=320;

    public static final int customFloatValue=321;

    public static final int customIntegerValue=322;

    public static final int customNavigationLayout=323;

    public static final int customPixelDimension=324;

    public static final int customStringValue=325;

    public static final int dayInvalidStyle=326;

    public static final int daySelectedStyle=327;

    public static final int dayStyle=328;

    public static final int dayTodayStyle=329;

    public static final int defaultDuration=330;

    public static final int defaultQueryHint=331;

    public static final int defaultState=332;

    public static final int deltaPolarAngle=333;

    public static final int deltaPolarRadius=334;

    public static final int deriveConstraintsFrom=335;

    public static final int dialogCornerRadius=336;

    public static final int dialogPreferredPadding=337;

    public static final int dialogTheme=338;

    public static final int dismissAlpha=339;

    public static final int dismissFactor=340;

    public static final int displayOptions=341;

    public static final int divider=342;

    public static final int dividerHorizontal=343;

    public static final int dividerPadding=344;

    public static final int dividerVertical=345;

    public static final int dragDirection=346;

    public static final int dragScale=347;

    public static final int dragSensitivity=348;

    public static final int dragThreshold=349;

    public static final int drawPath=350;

    public static final int drawableBottomCompat=351;

    public static final int drawableEndCompat=352;

    public static final int drawableLeftCompat=353;

    public static final int drawableRightCompat=354;

    public static final int drawableSize=355;

    public static final int drawableStartCompat=356;

    public static final int drawableTint=357;

    public static final int drawableTintMode=358;

    public static final int drawableTopCompat=359;

    public static final int drawerArrowStyle=360;

    public static final int dropDownListViewStyle=361;

    public static final int dropdownListPreferredItemHeight=362;

    public static final int duration=363;

    public static final int edgeHeight=364;

    public static final int editTextBackground=365;

    public static final int editTextColor=366;

    public static final int editTextStyle=367;

    public static final int elevation=368;

    public static final int elevationOverlayColor=369;

    public static final int elevationOverlayEnabled=370;

    public static final int enable_flashing=371;

    public static final int endIconCheckable=372;

    public static final int endIconContentDescription=373;

    public static final int endIconDrawable=374;

    public static final int endIconMode=375;

    public static final int endIconTint=376;

    public static final int endIconTintMode=377;

    public static final int enforceMaterialTheme=378;

    public static final int enforceTextAppearance=379;

    public static final int ensureMinTouchTargetSize=380;

    public static final int errorContentDescription=381;

    public static final int errorEnabled=382;

    public static final int errorIconDrawable=383;

    public static final int errorIconTint=384;

    public static final int errorIconTintMode=385;

    public static final int errorTextAppearance=386;

    public static final int errorTextColor=387;

    public static final int expandActivityOverflowButtonDrawable=388;

    public static final int expanded=389;

    public static final int expandedTitleGravity=390;

    public static final int expandedTitleMargin=391;

    public static final int expandedTitleMarginBottom=392;

    public static final int expandedTitleMarginEnd=393;

    public static final int expandedTitleMarginStart=394;

    public static final int expandedTitleMarginTop=395;

    public static final int expandedTitleTextAppearance=396;

    public static final int extendMotionSpec=397;

    public static final int extendedFloatingActionButtonStyle=398;

    public static final int eyes_pwd_hint=399;

    public static final int eyes_pwd_hint_color=400;

    public static final int fabAlignmentMode=401;

    public static final int fabAnimationMode=402;

    public static final int fabCradleMargin=403;

    public static final int fabCradleRoundedCornerRadius=404;

    public static final int fabCradleVerticalOffset=405;

    public static final int fabCustomSize=406;

    public static final int fabSize=407;

    public static final int fastScrollEnabled=408;

    public static final int fastScrollHorizontalThumbDrawable=409;

    public static final int fastScrollHorizontalTrackDrawable=410;

    public static final int fastScrollVerticalThumbDrawable=411;

    public static final int fastScrollVerticalTrackDrawable=412;

    public static final int firstBaselineToTopHeight=413;

    public static final int flipDuration=414;

    public static final int flipEnabled=415;

    public static final int flipOnTouch=416;

    public static final int floatingActionButtonStyle=417;

    public static final int flow_firstHorizontalBias=418;

    public static final int flow_firstHorizontalStyle=419;

    public static final int flow_firstVerticalBias=420;

    public static final int flow_firstVerticalStyle=421;

    public static final int flow_horizontalAlign=422;

    public static final int flow_horizontalBias=423;

    public static final int flow_horizontalGap=424;

    public static final int flow_horizontalStyle=425;

    public static final int flow_lastHorizontalBias=426;

    public static final int flow_lastHorizontalStyle=427;

    public static final int flow_lastVerticalBias=428;

    public static final int flow_lastVerticalStyle=429;

    public static final int flow_maxElementsWrap=430;

    public static final int flow_padding=431;

    public static final int flow_verticalAlign=432;

    public static final int flow_verticalBias=433;

    public static final int flow_verticalGap=434;

    public static final int flow_verticalStyle=435;

    public static final int flow_wrapMode=436;

    public static final int font=437;

    public static final int fontFamily=438;

    public static final int fontProviderAuthority=439;

    public static final int fontProviderCerts=440;

    public static final int fontProviderFetchStrategy=441;

    public static final int fontProviderFetchTimeout=442;

    public static final int fontProviderPackage=443;

    public static final int fontProviderQuery=444;

    public static final int fontStyle=445;

    public static final int fontVariationSettings=446;

    public static final int fontWeight=447;

    public static final int foregroundInsidePadding=448;

    public static final int framePosition=449;

    public static final int freezesAnimation=450;

    public static final int gapBetweenBars=451;

    public static final int gestureInsetBottomIgnored=452;

    public static final int gifSource=453;

    public static final int goIcon=454;

    public static final int haloColor=455;

    public static final int haloRadius=456;

    public static final int handle_bar_color=457;

    public static final int headerLayout=458;

    public static final int height=459;

    public static final int helperText=460;

    public static final int helperTextEnabled=461;

    public static final int helperTextTextAppearance=462;

    public static final int helperTextTextColor=463;

    public static final int hf_icon_textview_addition=464;

    public static final int hf_icon_textview_content=465;

    public static final int hf_icon_textview_content_color=466;

    public static final int hf_icon_textview_hide_arrow=467;

    public static final int hf_icon_textview_hide_flag=468;

    public static final int hf_icon_textview_hide_icon=469;

    public static final int hf_icon_textview_icon=470;

    public static final int hf_icon_textview_sub_content=471;

    public static final int hideMotionSpec=472;

    public static final int hideOnContentScroll=473;

    public static final int hideOnScroll=474;

    public static final int hintAnimationEnabled=475;

    public static final int hintEnabled=476;

    public static final int hintTextAppearance=477;

    public static final int hintTextColor=478;

    public static final int homeAsUpIndicator=479;

    public static final int homeLayout=480;

    public static final int horizontalOffset=481;

    public static final int hoveredFocusedTranslationZ=482;

    public static final int icon=483;

    public static final int iconEndPadding=484;

    public static final int iconGravity=485;

    public static final int iconPadding=486;

    public static final int iconSize=487;

    public static final int iconStartPadding=488;

    public static final int iconTint=489;

    public static final int iconTintMode=490;

    public static final int iconifiedByDefault=491;

    public static final int imageAspectRatio=492;

    public static final int imageAspectRatioAdjust=493;

    public static final int imageButtonStyle=494;

    public static final int indeterminateProgressStyle=495;

    public static final int initialActivityCount=496;

    public static final int insetForeground=497;

    public static final int isLightTheme=498;

    public static final int isMaterialTheme=499;

    public static final int isOpaque=500;

    public static final int itemBackground=501;

    public static final int itemFillColor=502;

    public static final int itemHeight=503;

    public static final int itemHorizontalPadding=504;

    public static final int itemHorizontalTranslationEnabled=505;

    public static final int itemIconPadding=506;

    public static final int itemIconSize=507;

    public static final int itemIconTint=508;

    public static final int itemMaxLines=509;

    public static final int itemPadding=510;

    public static final int itemRippleColor=511;

    public static final int itemShapeAppearance=512;

    public static final int itemShapeAppearanceOverlay=513;

    public static final int itemShapeFillColor=514;

    public static final int itemShapeInsetBottom=515;

    public static final int itemShapeInsetEnd=516;

    public static final int itemShapeInsetStart=517;

    public static final int itemShapeInsetTop=518;

    public static final int itemSpacing=519;

    public static final int itemStrokeColor=520;

    public static final int itemStrokeWidth=521;

    public static final int itemTextAppearance=522;

    public static final int itemTextAppearanceActive=523;

    public static final int itemTextAppearanceInactive=524;

    public static final int itemTextColor=525;

    public static final int itemWidth=526;

    public static final int keyPositionType=527;

    public static final int keylines=528;

    public static final int labelBehavior=529;

    public static final int labelStyle=530;

    public static final int labelVisibilityMode=531;

    public static final int lastBaselineToBottomHeight=532;

    public static final int layout=533;

    public static final int layoutDescription=534;

    public static final int layoutDuringTransition=535;

    public static final int layoutManager=536;

    public static final int layout_anchor=537;

    public static final int layout_anchorGravity=538;

    public static final int layout_auto_baseheight=539;

    public static final int layout_auto_basewidth=540;

    public static final int layout_behavior=541;

    public static final int layout_collapseMode=542;

    public static final int layout_collapseParallaxMultiplier=543;

    public static final int layout_constrainedHeight=544;

    public static final int layout_constrainedWidth=545;

    public static final int layout_constraintBaseline_creator=546;

    public static final int layout_constraintBaseline_toBaselineOf=547;

    public static final int layout_constraintBottom_creator=548;

    public static final int layout_constraintBottom_toBottomOf=549;

    public static final int layout_constraintBottom_toTopOf=550;

    public static final int layout_constraintCircle=551;

    public static final int layout_constraintCircleAngle=552;

    public static final int layout_constraintCircleRadius=553;

    public static final int layout_constraintDimensionRatio=554;

    public static final int layout_constraintEnd_toEndOf=555;

    /**
     * This is the last attr constant, at 556. The bool constants below start at 1096, so no
     * constant in this file takes a value from 557 to 1095.
     */
    public static final int layout_constraintEnd_toStartOf=556;

  }

  /**
   * Holds the bool constants under the same compile-time-constant rules as attr. Values here run
   * from 1096 to 1099, one apart in declaration order. That range does not overlap attr's range of
   * 49 to 556, so a single int from this file never names both an attr and a bool constant.
   */
  public static final class bool {
    /**
     * Four names map to four values, from abc_action_bar_embed_tabs at 1096 to
     * mtrl_btn_textappearance_all_caps at 1099.
     */
    public static final int abc_action_bar_embed_tabs=1096;

    public static final int abc_allow_stacked_button_bar=1097;

    public static final int abc_config_actionMenuItemAllCaps=1098;

    public static final int mtrl_btn_textappearance_all_caps=1099;

  }

}
