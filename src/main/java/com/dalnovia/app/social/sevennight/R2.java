package com.dalnovia.app.social.sevennight;

/**
 * R2 only holds the nested styleable class, and being final it cannot be subclassed.
 */
public final class R2 {

    /**
     * Every constant here is a static final int set from a literal, so each is a compile-time
     * constant. Java copies such values into every class that reads them, and a changed number
     * only takes effect in callers that are recompiled. Because they are constants, they can also
     * serve as switch case labels and annotation arguments, which plain fields cannot. All values
     * shown are distinct and run from 5906 to 6296, so any of them can share one switch without a
     * duplicate-label error.
     */
    public static final class styleable {
        /**
         * The Chip entries end at 5908 and the ClassicsFooter entries start at 5916, so the
         * numbering is not continuous from one group to the next. Never derive a constant by
         * adding an offset to one from another group.
         */
        public static final int Chip_showMotionSpec = 5906;
        public static final int Chip_textEndPadding = 5907;
        public static final int Chip_textStartPadding = 5908;
        /**
         * The footer group runs from 5916 through 5933 as eighteen consecutive values.
         * srlTextNothing at 5929 exists only here, and the header has no matching entry.
         */
        public static final int ClassicsFooter_srlAccentColor = 5916;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5917;
        public static final int ClassicsFooter_srlDrawableArrow = 5918;
        public static final int ClassicsFooter_srlDrawableArrowSize = 5919;
        public static final int ClassicsFooter_srlDrawableMarginRight = 5920;
        public static final int ClassicsFooter_srlDrawableProgress = 5921;
        public static final int ClassicsFooter_srlDrawableProgressSize = 5922;
        public static final int ClassicsFooter_srlDrawableSize = 5923;
        public static final int ClassicsFooter_srlFinishDuration = 5924;
        public static final int ClassicsFooter_srlPrimaryColor = 5925;
        public static final int ClassicsFooter_srlTextFailed = 5926;
        public static final int ClassicsFooter_srlTextFinish = 5927;
        public static final int ClassicsFooter_srlTextLoading = 5928;
        public static final int ClassicsFooter_srlTextNothing = 5929;
        public static final int ClassicsFooter_srlTextPulling = 5930;
        public static final int ClassicsFooter_srlTextRefreshing = 5931;
        public static final int ClassicsFooter_srlTextRelease = 5932;
        public static final int ClassicsFooter_srlTextSizeTitle = 5933;

        /**
         * Header and footer share many attribute names but not their numbers, and the gap between
         * matching names is not fixed. srlAccentColor is 5916 in the footer and 5934 here, 18
         * apart. srlTextFailed is 5926 and 5945, 19 apart, because only the header has
         * srlEnableLastTime at 5942. Use the constant whose prefix matches the view being read.
         */
        public static final int ClassicsHeader_srlAccentColor = 5934;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5935;
        public static final int ClassicsHeader_srlDrawableArrow = 5936;
        public static final int ClassicsHeader_srlDrawableArrowSize = 5937;
        public static final int ClassicsHeader_srlDrawableMarginRight = 5938;
        public static final int ClassicsHeader_srlDrawableProgress = 5939;
        public static final int ClassicsHeader_srlDrawableProgressSize = 5940;
        public static final int ClassicsHeader_srlDrawableSize = 5941;
        /**
         * This entry exists only on the header side. It sits between srlDrawableSize and
         * srlFinishDuration and moves every later header value one further from its footer
         * counterpart.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 5942;
        public static final int ClassicsHeader_srlFinishDuration = 5943;
        public static final int ClassicsHeader_srlPrimaryColor = 5944;
        public static final int ClassicsHeader_srlTextFailed = 5945;
        public static final int ClassicsHeader_srlTextFinish = 5946;
        public static final int ClassicsHeader_srlTextLoading = 5947;
        public static final int ClassicsHeader_srlTextPulling = 5948;
        public static final int ClassicsHeader_srlTextRefreshing = 5949;
        public static final int ClassicsHeader_srlTextRelease = 5950;
        public static final int ClassicsHeader_srlTextSecondary = 5951;
        public static final int ClassicsHeader_srlTextSizeTime = 5952;
        public static final int ClassicsHeader_srlTextSizeTitle = 5953;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 5954;
        public static final int ClassicsHeader_srlTextUpdate = 5955;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5956;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5957;
        public static final int CollapsingToolbarLayout_contentScrim = 5958;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5959;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5960;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5961;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5962;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5963;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5964;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5965;
        public static final int CollapsingToolbarLayout_maxLines = 5966;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5967;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5968;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5969;
        public static final int CollapsingToolbarLayout_title = 5970;
        public static final int CollapsingToolbarLayout_titleEnabled = 5971;
        public static final int CollapsingToolbarLayout_toolbarId = 5972;
        /**
         * CollapsingToolbarLayout_Layout is a separate prefix from CollapsingToolbarLayout above.
         * Its two values, 5973 and 5974, follow directly after CollapsingToolbarLayout_toolbarId
         * at 5972.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5973;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5974;
        /**
         * ColorStateListItem_android_alpha (5976) and ColorStateListItem_alpha (5977) are two
         * separate constants whose names differ only by the android part. Swapping them reads a
         * different slot.
         */
        public static final int ColorStateListItem_android_color = 5975;
        public static final int ColorStateListItem_android_alpha = 5976;
        public static final int ColorStateListItem_alpha = 5977;
        /**
         * CompoundButton ends at 5981. The next number, 5982, belongs to
         * Constraint_android_orientation much further down, not to ConstraintLayout_Layout, which
         * follows here and starts at 6092.
         */
        public static final int CompoundButton_android_button = 5978;
        public static final int CompoundButton_buttonCompat = 5979;
        public static final int CompoundButton_buttonTint = 5980;
        public static final int CompoundButton_buttonTintMode = 5981;

        /**
         * ConstraintLayout_Layout, ConstraintSet and Constraint each give the same attribute its
         * own number. For example, flow_horizontalAlign is 6117 here, 6227 under ConstraintSet and
         * 6021 under Constraint. A value taken from one group points at a different slot in
         * another.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6092;
        public static final int ConstraintLayout_Layout_android_padding = 6093;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6094;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6095;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6096;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6097;
        public static final int ConstraintLayout_Layout_android_visibility = 6098;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6099;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6100;
        public static final int ConstraintLayout_Layout_android_minWidth = 6101;
        public static final int ConstraintLayout_Layout_android_minHeight = 6102;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6103;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6104;
        public static final int ConstraintLayout_Layout_android_elevation = 6105;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6106;
        public static final int ConstraintLayout_Layout_barrierDirection = 6107;
        public static final int ConstraintLayout_Layout_barrierMargin = 6108;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6109;
        public static final int ConstraintLayout_Layout_constraintSet = 6110;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6111;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6112;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6113;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6114;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6115;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6116;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6117;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6118;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6119;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6120;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6121;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6122;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6123;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6124;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6125;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6126;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6127;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6128;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6129;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6130;
        public static final int ConstraintLayout_Layout_layoutDescription = 6131;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6132;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6133;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6134;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6135;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6136;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6137;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6138;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6139;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6140;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6141;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6142;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6143;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6144;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6145;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6146;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6147;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6148;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6149;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6150;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6151;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6152;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6153;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6154;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6155;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6156;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6157;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6158;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6159;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6160;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6161;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6162;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6163;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6164;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6165;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6166;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6167;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6168;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6169;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6170;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6171;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6172;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6173;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6174;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6175;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6176;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6177;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6178;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6179;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6180;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6181;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6182;
        /**
         * The two placeholder entries continue straight on from the last ConstraintLayout_Layout
         * value, 6182, as 6183 and 6184. They still carry their own prefix and are not part of
         * that group.
         */
        public static final int ConstraintLayout_placeholder_content = 6183;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6184;
        /**
         * ConstraintSet runs from 6185 to 6296 and has entries the Constraint group lacks, such as
         * android_pivotX and android_pivotY at 6198 and 6199 and deriveConstraintsFrom at 6221. As
         * a result, positions in the two groups drift apart from android_alpha onward: alpha is
         * 6200 here but 5995 under Constraint.
         */
        public static final int ConstraintSet_android_orientation = 6185;
        public static final int ConstraintSet_android_id = 6186;
        public static final int ConstraintSet_android_visibility = 6187;
        public static final int ConstraintSet_android_layout_width = 6188;
        public static final int ConstraintSet_android_layout_height = 6189;
        public static final int ConstraintSet_android_layout_marginLeft = 6190;
        public static final int ConstraintSet_android_layout_marginTop = 6191;
        public static final int ConstraintSet_android_layout_marginRight = 6192;
        public static final int ConstraintSet_android_layout_marginBottom = 6193;
        public static final int ConstraintSet_android_maxWidth = 6194;
        public static final int ConstraintSet_android_maxHeight = 6195;
        public static final int ConstraintSet_android_minWidth = 6196;
        public static final int ConstraintSet_android_minHeight = 6197;
        public static final int ConstraintSet_android_pivotX = 6198;
        public static final int ConstraintSet_android_pivotY = 6199;
        public static final int ConstraintSet_android_alpha = 6200;
        public static final int ConstraintSet_android_transformPivotX = 6201;
        public static final int ConstraintSet_android_transformPivotY = 6202;
        public static final int ConstraintSet_android_translationX = 6203;
        public static final int ConstraintSet_android_translationY = 6204;
        public static final int ConstraintSet_android_scaleX = 6205;
        public static final int ConstraintSet_android_scaleY = 6206;
        public static final int ConstraintSet_android_rotation = 6207;
        public static final int ConstraintSet_android_rotationX = 6208;
        public static final int ConstraintSet_android_rotationY = 6209;
        public static final int ConstraintSet_android_layout_marginStart = 6210;
        public static final int ConstraintSet_android_layout_marginEnd = 6211;
        public static final int ConstraintSet_android_translationZ = 6212;
        public static final int ConstraintSet_android_elevation = 6213;
        public static final int ConstraintSet_animate_relativeTo = 6214;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6215;
        public static final int ConstraintSet_barrierDirection = 6216;
        public static final int ConstraintSet_barrierMargin = 6217;
        public static final int ConstraintSet_chainUseRtl = 6218;
        public static final int ConstraintSet_constraint_referenced_ids = 6219;
        public static final int ConstraintSet_constraint_referenced_tags = 6220;
        public static final int ConstraintSet_deriveConstraintsFrom = 6221;
        public static final int ConstraintSet_drawPath = 6222;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6223;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6224;
        public static final int ConstraintSet_flow_firstVerticalBias = 6225;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6226;
        public static final int ConstraintSet_flow_horizontalAlign = 6227;
        public static final int ConstraintSet_flow_horizontalBias = 6228;
        public static final int ConstraintSet_flow_horizontalGap = 6229;
        public static final int ConstraintSet_flow_horizontalStyle = 6230;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6231;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6232;
        public static final int ConstraintSet_flow_lastVerticalBias = 6233;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6234;
        public static final int ConstraintSet_flow_maxElementsWrap = 6235;
        public static final int ConstraintSet_flow_verticalAlign = 6236;
        public static final int ConstraintSet_flow_verticalBias = 6237;
        public static final int ConstraintSet_flow_verticalGap = 6238;
        public static final int ConstraintSet_flow_verticalStyle = 6239;
        public static final int ConstraintSet_flow_wrapMode = 6240;
        public static final int ConstraintSet_layout_constrainedHeight = 6241;
        public static final int ConstraintSet_layout_constrainedWidth = 6242;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6243;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6244;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6245;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6246;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6247;
        public static final int ConstraintSet_layout_constraintCircle = 6248;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6249;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6250;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6251;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6252;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6253;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6254;
        public static final int ConstraintSet_layout_constraintGuide_end = 6255;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6256;
        public static final int ConstraintSet_layout_constraintHeight_default = 6257;
        public static final int ConstraintSet_layout_constraintHeight_max = 6258;
        public static final int ConstraintSet_layout_constraintHeight_min = 6259;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6260;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6261;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6262;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6263;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6264;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6265;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6266;
        public static final int ConstraintSet_layout_constraintRight_creator = 6267;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6268;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6269;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6270;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6271;
        public static final int ConstraintSet_layout_constraintTag = 6272;
        public static final int ConstraintSet_layout_constraintTop_creator = 6273;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6274;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6275;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6276;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6277;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6278;
        public static final int ConstraintSet_layout_constraintWidth_default = 6279;
        public static final int ConstraintSet_layout_constraintWidth_max = 6280;
        public static final int ConstraintSet_layout_constraintWidth_min = 6281;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6282;
        public static final int ConstraintSet_layout_editor_absoluteX = 6283;
        public static final int ConstraintSet_layout_editor_absoluteY = 6284;
        public static final int ConstraintSet_layout_goneMarginBottom = 6285;
        public static final int ConstraintSet_layout_goneMarginEnd = 6286;
        public static final int ConstraintSet_layout_goneMarginLeft = 6287;
        public static final int ConstraintSet_layout_goneMarginRight = 6288;
        public static final int ConstraintSet_layout_goneMarginStart = 6289;
        public static final int ConstraintSet_layout_goneMarginTop = 6290;
        public static final int ConstraintSet_motionProgress = 6291;
        public static final int ConstraintSet_motionStagger = 6292;
        public static final int ConstraintSet_pathMotionArc = 6293;
        public static final int ConstraintSet_pivotAnchor = 6294;
        public static final int ConstraintSet_transitionEasing = 6295;
        public static final int ConstraintSet_transitionPathRotate = 6296;
        /**
         * Constraint_android_id is declared before Constraint_android_orientation but holds the
         * larger number, 5983 against 5982, so declaration order here is not numeric order. Code
         * that walks these fields by reflection, or assumes each line is one more than the line
         * above, gets this pair swapped. Look each value up by its name.
         */
        public static final int Constraint_android_id = 5983;
        /**
         * Holds 5982, one below Constraint_android_id declared just above it. In ConstraintSet the
         * same two attributes run in declared order, orientation 6185 then id 6186, so the two
         * groups cannot be mapped onto each other by position.
         */
        public static final int Constraint_android_orientation = 5982;
        public static final int Constraint_android_visibility = 5984;
        public static final int Constraint_android_layout_width = 5985;
        public static final int Constraint_android_layout_height = 5986;
        public static final int Constraint_android_layout_marginLeft = 5987;
        public static final int Constraint_android_layout_marginTop = 5988;
        public static final int Constraint_android_layout_marginRight = 5989;
        public static final int Constraint_android_layout_marginBottom = 5990;
        public static final int Constraint_android_maxWidth = 5991;
        public static final int Constraint_android_maxHeight = 5992;
        public static final int Constraint_android_minWidth = 5993;
        public static final int Constraint_android_minHeight = 5994;
        public static final int Constraint_android_alpha = 5995;
        public static final int Constraint_android_transformPivotX = 5996;
        public static final int Constraint_android_transformPivotY = 5997;
        public static final int Constraint_android_translationX = 5998;
        public static final int Constraint_android_translationY = 5999;
        public static final int Constraint_android_scaleX = 6000;
        public static final int Constraint_android_scaleY = 6001;
        public static final int Constraint_android_rotation = 6002;
        public static final int Constraint_android_rotationX = 6003;
        public static final int Constraint_android_rotationY = 6004;
        public static final int Constraint_android_layout_marginStart = 6005;
        public static final int Constraint_android_layout_marginEnd = 6006;
        public static final int Constraint_android_translationZ = 6007;
        public static final int Constraint_android_elevation = 6008;
        public static final int Constraint_animate_relativeTo = 6009;
        public static final int Constraint_barrierAllowsGoneWidgets = 6010;
        public static final int Constraint_barrierDirection = 6011;
        public static final int Constraint_barrierMargin = 6012;
        public static final int Constraint_chainUseRtl = 6013;
        public static final int Constraint_constraint_referenced_ids = 6014;
        public static final int Constraint_constraint_referenced_tags = 6015;
        public static final int Constraint_drawPath = 6016;
        public static final int Constraint_flow_firstHorizontalBias = 6017;
        public static final int Constraint_flow_firstHorizontalStyle = 6018;
        public static final int Constraint_flow_firstVerticalBias = 6019;
        public static final int Constraint_flow_firstVerticalStyle = 6020;
        public static final int Constraint_flow_horizontalAlign = 6021;
    }
}
