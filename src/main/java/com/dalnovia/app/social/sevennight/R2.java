/*
 * Maps resource names to integer identifiers, with one nested class per resource kind: styleable,
 * style, menu, plurals, string, color, dimen, attr, bool, anim and id. Outside id, each field is a
 * static final int set from a literal. Reading R2.kind.name therefore yields a constant
 * expression, which the compiler folds into the caller and which can serve as a switch case label.
 * The id fields instead copy the same-named fields of R.id, so this class compiles only while R.id
 * declares every name used there. There are no methods and no mutable state, so no call order
 * applies. The literal ranges of the different kinds do not overlap, so any literal shown belongs
 * to exactly one field.
 */
package com.dalnovia.app.social.sevennight;

/**
 * Declared final and holding only nested classes, so it serves as a namespace: callers read values
 * as R2.kind.name without an instance, and no subclass can add to it.
 */
public final class R2 {

    /**
     * Each name joins a styleable group and one of its attributes with an underscore, and the
     * values shown lie between 5906 and 7212. An attribute gets a separate number in every group
     * that lists it and yet another in attr. For example, layout_constraintCircle is 6139 under
     * ConstraintLayout_Layout, 6248 under ConstraintSet and 551 in attr. Code must therefore take
     * the constant from the group matching what it reads.
     */
    public static final class styleable {
        /**
         * The three Chip entries run 5906 to 5908 in name order, so showMotionSpec, which sorts
         * before the two padding names, takes the lowest number.
         */
        public static final int Chip_showMotionSpec = 5906;
        public static final int Chip_textEndPadding = 5907;
        public static final int Chip_textStartPadding = 5908;
        /**
         * ClassicsFooter fills 5916 to 5933, eighteen entries, one more per line. srlTextNothing
         * is the one name here that the header group below lacks.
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
         * ClassicsHeader continues at 5934, right after the footer's 5933, and runs to 5955. The
         * two groups share most attribute names but not numbers: srlAccentColor is 5916 for the
         * footer and 5934 here, so a footer constant used in header code points at a different
         * attribute. The header adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate.
         */
        public static final int ClassicsHeader_srlAccentColor = 5934;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5935;
        public static final int ClassicsHeader_srlDrawableArrow = 5936;
        public static final int ClassicsHeader_srlDrawableArrowSize = 5937;
        public static final int ClassicsHeader_srlDrawableMarginRight = 5938;
        public static final int ClassicsHeader_srlDrawableProgress = 5939;
        public static final int ClassicsHeader_srlDrawableProgressSize = 5940;
        public static final int ClassicsHeader_srlDrawableSize = 5941;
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
        /**
         * CollapsingToolbarLayout's own attributes take 5956 to 5972, seventeen entries in name
         * order ending with toolbarId.
         */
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
         * The CollapsingToolbarLayout_Layout entries form a separate group at 5973 and 5974,
         * directly after the parent group's last number.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5973;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5974;
        /**
         * android_alpha at 5976 and plain alpha at 5977 are two separate entries. The android_
         * prefix marks the platform attribute, while the plain one appears in attr as alpha with
         * 90.
         */
        public static final int ColorStateListItem_android_color = 5975;
        public static final int ColorStateListItem_android_alpha = 5976;
        public static final int ColorStateListItem_alpha = 5977;
        /**
         * CompoundButton ends at 5981, and the Constraint_ group written much further down
         * continues at 5982, so the numbers here are not in the order the lines appear.
         */
        public static final int CompoundButton_android_button = 5978;
        public static final int CompoundButton_buttonCompat = 5979;
        public static final int CompoundButton_buttonTint = 5980;
        public static final int CompoundButton_buttonTintMode = 5981;

        /**
         * ConstraintLayout_Layout spans 6092 to 6182, ninety-one entries. The fourteen android_
         * names come first, at 6092 to 6105, in a fixed order that is not alphabetical:
         * orientation, the paddings, visibility, the size limits, then elevation. The names from
         * barrierAllowsGoneWidgets at 6106 onward follow name order.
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
        /**
         * constraint_referenced_ids and constraint_referenced_tags are adjacent entries, 6111 and
         * 6112, and ConstraintSet repeats the pair at 6219 and 6220 with its own numbers.
         */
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
        /**
         * layout_constrainedHeight is 6132 here, 6241 under ConstraintSet and 544 in attr, an
         * example of one attribute carrying a different number in each place it appears.
         */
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
         * The two placeholder entries, 6183 and 6184, follow layout_optimizationLevel directly but
         * belong to their own group, ConstraintLayout_placeholder.
         */
        public static final int ConstraintLayout_placeholder_content = 6183;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6184;
        /**
         * ConstraintSet runs 6185 to 6296. Its android_ block, 6185 to 6213, is twenty-nine names
         * in a fixed non-alphabetical order that starts with orientation and id, holds pivotX and
         * pivotY at 6198 and 6199, and ends with elevation. From animate_relativeTo at 6214 onward
         * the names follow name order.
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
        /**
         * ConstraintSet has entries that ConstraintLayout_Layout lacks. They are
         * deriveConstraintsFrom and drawPath here and, further down, motionProgress,
         * motionStagger, pathMotionArc, pivotAnchor, transitionEasing and transitionPathRotate.
         */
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
        /**
         * The layout_ entries of ConstraintSet start at 6241, so
         * ConstraintSet_layout_constraintTop_toTopOf at 6275 and
         * ConstraintLayout_Layout_layout_constraintTop_toTopOf at 6166 are distinct numbers for
         * the same attribute.
         */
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
         * The Constraint_ group is numbered 5982 to 6021, below both ConstraintLayout_Layout and
         * ConstraintSet even though it is written after them. Its first two lines are out of
         * numeric order: android_id is 5983 while android_orientation on the next line is 5982,
         * the same orientation-first numbering ConstraintSet uses.
         */
        public static final int Constraint_android_id = 5983;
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
        /**
         * Constraint_ has twenty-seven android_ entries, 5982 to 6008. Unlike ConstraintSet it has
         * no pivotX or pivotY, so alpha follows minHeight directly, moving from 5994 to 5995.
         */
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
        /**
         * From animate_relativeTo at 6009 the remaining Constraint_ names follow name order, as
         * ConstraintSet's do from 6214.
         */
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
    /**
     * StackCardsView fills 6940 to 6948, nine names in name order. Each attribute also has an attr
     * number that differs from the styleable one: alphaFactor is 91 there and 6940 here, and
     * edgeHeight is 364 there and 6944 here.
     */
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
     * StateListDrawableItem_android_drawable is written before the StateListDrawable lines but
     * numbered after them, 6957 against 6951 to 6956.
     */
    public static final int StateListDrawableItem_android_drawable = 6957;

    /**
     * The six StateListDrawable values do not follow the alphabetical order of the lines. The
     * numbers run dither 6951, visible 6952, variablePadding 6953, constantSize 6954,
     * enterFadeDuration 6955 and exitFadeDuration 6956.
     */
    public static final int StateListDrawable_android_constantSize = 6954;

    public static final int StateListDrawable_android_dither = 6951;

    public static final int StateListDrawable_android_enterFadeDuration = 6955;

    public static final int StateListDrawable_android_exitFadeDuration = 6956;

    public static final int StateListDrawable_android_variablePadding = 6953;

    public static final int StateListDrawable_android_visible = 6952;

    /**
     * StateSet_defaultState at 6958 comes after StateListDrawableItem's 6957. The State_ lines
     * below hold 6949 and 6950, lower than both.
     */
    public static final int StateSet_defaultState = 6958;

    public static final int State_android_id = 6949;

    public static final int State_constraints = 6950;

    /**
     * SubsamplingScaleImageView takes 6959 to 6964, directly after StateSet, so every number from
     * 6940 through 6964 is used by exactly one of these groups.
     */
    public static final int SubsamplingScaleImageView_assetName = 6959;

    public static final int SubsamplingScaleImageView_panEnabled = 6960;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6961;

    public static final int SubsamplingScaleImageView_src = 6962;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6963;

    public static final int SubsamplingScaleImageView_zoomEnabled = 6964;

    /**
     * In SwitchCompat, android_textOn at 6965 is numbered before android_textOff at 6966 although
     * the lines list textOff first. android_thumb follows at 6967, and the names from showText at
     * 6968 to trackTintMode at 6978 follow name order.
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

    /**
     * SwitchMaterial has a single entry, 6979, between SwitchCompat's last number 6978 and
     * TabItem's first, 6980.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 6979;

    /**
     * TabItem's three android_ entries run 6980 to 6982 in name order: icon, layout, text.
     */
    public static final int TabItem_android_icon = 6980;

    public static final int TabItem_android_layout = 6981;

    public static final int TabItem_android_text = 6982;

    /**
     * TabLayout occupies 6983 to 7007, twenty-five names in name order from tabBackground to
     * tabUnboundedRipple.
     */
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

    /**
     * TagFlowLayout's two entries are 7008 and 7009, and TextAppearance begins straight after at
     * 7010.
     */
    public static final int TagFlowLayout_max_select = 7008;

    public static final int TagFlowLayout_tag_gravity = 7009;

    /**
     * TextAppearance spans 7010 to 7025, and its twelve android_ entries are numbered in an order
     * that differs from the lines. The order is textSize 7010, typeface 7011, textStyle 7012, the
     * three textColor entries 7013 to 7015, the four shadow entries 7016 to 7019, fontFamily 7020
     * and textFontWeight 7021. The four names without android_ follow at 7022 to 7025.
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

    /**
     * android_fontFamily at 7020 and fontFamily at 7022 are two different entries, and attr lists
     * this one as fontFamily with 438.
     */
    public static final int TextAppearance_fontFamily = 7022;

    public static final int TextAppearance_fontVariationSettings = 7023;

    public static final int TextAppearance_textAllCaps = 7024;

    public static final int TextAppearance_textLocale = 7025;

    /**
     * TextInputEditText has one entry, 7026, between TextAppearance's last number and
     * TextInputLayout's first.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7026;

    /**
     * TextInputLayout covers 7027 to 7088, sixty-two entries. Its three android_ names are
     * numbered enabled 7027, textColorHint 7028 and hint 7029, so hint comes after textColorHint
     * even though it is written before it. From boxBackgroundColor at 7030 the names follow name
     * order.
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

    /**
     * The five passwordToggle entries, 7068 to 7072, are separate from the endIcon entries at 7047
     * to 7052, so code reading one set gets nothing from the other.
     */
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

    /**
     * ThemeEnforcement has three entries, 7089 to 7091, with android_textAppearance numbered
     * first.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7089;

    public static final int ThemeEnforcement_enforceMaterialTheme = 7090;

    public static final int ThemeEnforcement_enforceTextAppearance = 7091;

    /**
     * Toolbar spans 7092 to 7121, thirty entries. android_gravity at 7092 and android_minHeight at
     * 7093 lead, and the rest follow name order from buttonGravity.
     */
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

    /**
     * titleMargins at 7119 is a separate entry from titleMargin at 7114, and the four
     * side-specific titleMargin entries, 7115 to 7118, lie between them.
     */
    public static final int Toolbar_titleMargins = 7119;

    public static final int Toolbar_titleTextAppearance = 7120;

    public static final int Toolbar_titleTextColor = 7121;

    /**
     * Tooltip numbers follow an order that differs from the lines: android_textAppearance 7122,
     * padding 7123, layout_margin 7124, minWidth 7125, minHeight 7126 and text 7127.
     * backgroundTint, the one name without android_, comes last at 7128.
     */
    public static final int Tooltip_android_layout_margin = 7124;

    public static final int Tooltip_android_minHeight = 7126;

    public static final int Tooltip_android_minWidth = 7125;

    public static final int Tooltip_android_padding = 7123;

    public static final int Tooltip_android_text = 7127;

    public static final int Tooltip_android_textAppearance = 7122;

    public static final int Tooltip_backgroundTint = 7128;

    /**
     * Transform spans 7129 to 7139 in an order that differs from the alphabetical lines. The
     * numbers run transformPivotX and Y at 7129 and 7130, translationX and Y at 7131 and 7132,
     * scaleX and Y at 7133 and 7134, the three rotations at 7135 to 7137, translationZ at 7138 and
     * elevation at 7139.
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

    /**
     * Transition takes 7140 to 7150, with android_id first and the ten names from autoTransition
     * on in name order.
     */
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

    /**
     * Variant holds 7151 to 7155: the constraints entry, then the four region limits in name
     * order.
     */
    public static final int Variant_constraints = 7151;

    public static final int Variant_region_heightLessThan = 7152;

    public static final int Variant_region_heightMoreThan = 7153;

    public static final int Variant_region_widthLessThan = 7154;

    public static final int Variant_region_widthMoreThan = 7155;

    /**
     * ViewBackgroundHelper takes 7161 to 7163, after the View_ group below even though it is
     * written first. View_ holds 7156 to 7160.
     */
    public static final int ViewBackgroundHelper_android_background = 7161;

    public static final int ViewBackgroundHelper_backgroundTint = 7162;

    public static final int ViewBackgroundHelper_backgroundTintMode = 7163;

    /**
     * ViewPager2 has a single entry, 7164, between ViewBackgroundHelper's 7163 and
     * ViewStubCompat's 7165.
     */
    public static final int ViewPager2_android_orientation = 7164;

    /**
     * ViewStubCompat's numbers run id 7165, layout 7166 and inflatedId 7167, so inflatedId is
     * numbered last although it is written second.
     */
    public static final int ViewStubCompat_android_id = 7165;

    public static final int ViewStubCompat_android_inflatedId = 7167;

    public static final int ViewStubCompat_android_layout = 7166;

    /**
     * View_ numbers put android_theme at 7156 before android_focusable at 7157, then paddingEnd,
     * paddingStart and the plain theme at 7158 to 7160. theme and android_theme are separate
     * entries.
     */
    public static final int View_android_focusable = 7157;

    public static final int View_android_theme = 7156;

    public static final int View_paddingEnd = 7158;

    public static final int View_paddingStart = 7159;

    public static final int View_theme = 7160;

    /**
     * The three com_facebook groups run 7168 to 7179: like_view has six entries, login_view four
     * and profile_picture_view two. Group and attribute names both contain underscores, and each
     * attribute part repeats com_facebook_, so the split point cannot be found by searching for an
     * underscore. attr lists the attribute part alone; for example, com_facebook_style is 271
     * there and 7173 here.
     */
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 7168;

    public static final int com_facebook_like_view_com_facebook_foreground_color = 7169;

    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 7170;

    public static final int com_facebook_like_view_com_facebook_object_id = 7171;

    public static final int com_facebook_like_view_com_facebook_object_type = 7172;

    public static final int com_facebook_like_view_com_facebook_style = 7173;

    /**
     * The login_view entries take 7174 to 7177 in name order, from confirm_logout to tooltip_mode.
     */
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 7174;

    public static final int com_facebook_login_view_com_facebook_login_text = 7175;

    public static final int com_facebook_login_view_com_facebook_logout_text = 7176;

    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 7177;

    /**
     * profile_picture_view has two entries, is_cropped at 7178 and preset_size at 7179.
     */
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 7178;

    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 7179;

    /**
     * easy_flip_view has three entries, 7180 to 7182, while attr holds flipDuration, flipEnabled
     * and flipOnTouch as 414 to 416.
     */
    public static final int easy_flip_view_flipDuration = 7180;

    public static final int easy_flip_view_flipEnabled = 7181;

    public static final int easy_flip_view_flipOnTouch = 7182;

    /**
     * The pickerview entries 7183 to 7189 all carry wheelview_ at the start of the attribute part.
     * attr lists the same seven wheelview_ names at 1075 to 1081, so wheelview_dividerColor is
     * 1075 there and 7183 here.
     */
    public static final int pickerview_wheelview_dividerColor = 7183;

    public static final int pickerview_wheelview_dividerWidth = 7184;

    public static final int pickerview_wheelview_gravity = 7185;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 7186;

    public static final int pickerview_wheelview_textColorCenter = 7187;

    public static final int pickerview_wheelview_textColorOut = 7188;

    public static final int pickerview_wheelview_textSize = 7189;

    /**
     * ucrop_AspectRatioTextView holds 7190 to 7192 and ucrop_UCropView holds 7193 to 7205. Each
     * attribute part starts with ucrop_, so the full name carries that prefix twice.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7190;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7191;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7192;

    /**
     * The thirteen UCropView entries, 7193 to 7205, follow name order from the two aspect ratio
     * values to show_oval_crop_frame.
     */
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
     * vericationCodeView holds the last styleable numbers, 7206 to 7212. attr has the same seven
     * vcv_et_ names at 1058 to 1064, so vcv_et_bg is 1058 there and 7206 here.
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
     * Every value from 4831 to 5194 is used exactly once across the style lines. The lines are
     * grouped by prefix rather than written in numeric order, and several blocks appear after
     * blocks that they precede numerically.
     */
    public static final class style {
    public static final int AlertDialog_AppCompat = 4831;

    public static final int AlertDialog_AppCompat_Light = 4832;

    /**
     * AndroidThemeColorAccentYellow sits at 4833, between the AlertDialog entries at 4831 and 4832
     * and the Animation entries from 4834, so this app-named style takes a number inside the
     * library blocks.
     */
    public static final int AndroidThemeColorAccentYellow = 4833;

    public static final int Animation_AppCompat_Dialog = 4834;

    public static final int Animation_AppCompat_DropDownUp = 4835;

    public static final int Animation_AppCompat_Tooltip = 4836;

    public static final int Animation_Design_BottomSheetDialog = 4837;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 4838;

    /**
     * Base_AlertDialog begins the Base_ styles at 4839. The Base_TextAppearance entries that
     * follow run to 4902, and Base_Theme picks up at 4903 in the block below the Base_ThemeOverlay
     * lines.
     */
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

    /**
     * Base_TextAppearance_MaterialComponents takes 4896 to 4899. It sits between the AppCompat
     * widget text appearances, which end at 4895, and the Widget_AppCompat ones from 4900.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 4896;

    public static final int Base_TextAppearance_MaterialComponents_Button = 4897;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4898;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4899;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4900;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4901;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4902;

        /**
         * Base_ThemeOverlay is written before Base_Theme but numbered after it: 4936 to 4947,
         * against Base_Theme's 4903 to 4935.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4936;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4937;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4938;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4939;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4940;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4941;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4942;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4943;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4944;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4945;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4946;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4947;

        /**
         * Within Base_Theme the numbers do not follow the lines. DialogWhenLarge is 4909, although
         * it is written between Dialog at 4905 and Dialog_Alert at 4906. All Dialog_ variants,
         * 4906 to 4908, come before DialogWhenLarge, the reverse of plain character order, where
         * underscore sorts after W. The Light and MaterialComponents blocks repeat this at 4916,
         * 4925 and 4935.
         */
        public static final int Base_Theme_AppCompat = 4903;
        public static final int Base_Theme_AppCompat_CompactMenu = 4904;
        public static final int Base_Theme_AppCompat_Dialog = 4905;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4909;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4906;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4907;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4908;
        public static final int Base_Theme_AppCompat_Light = 4910;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4911;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4912;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4916;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4913;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4914;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4915;
        /**
         * Base_Theme_MaterialComponents takes 4917 to 4935. It includes Bridge variants of the
         * plain, Dialog, Light, Light_DarkActionBar and Light_Dialog themes, each on its own
         * number.
         */
        public static final int Base_Theme_MaterialComponents = 4917;
        public static final int Base_Theme_MaterialComponents_Bridge = 4918;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4919;
        public static final int Base_Theme_MaterialComponents_Dialog = 4920;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4925;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4921;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4922;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4923;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4924;
        public static final int Base_Theme_MaterialComponents_Light = 4926;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4927;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4928;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4929;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4930;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4935;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4931;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4932;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4933;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4934;

        /**
         * Base_V7 entries, 4978 to 4985, are written before the Base_V14 to Base_V28 lines but
         * numbered after all of them: Base_V28_Theme_AppCompat_Light is 4977 and
         * Base_V7_Theme_AppCompat is 4978. The version part is ordered as text, so V14 through V28
         * precede V7. Within V7, ThemeOverlay_AppCompat_Dialog at 4982 is written first but
         * follows the four Theme entries at 4978 to 4981.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4982;
        public static final int Base_V7_Theme_AppCompat = 4978;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4979;
        public static final int Base_V7_Theme_AppCompat_Light = 4980;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4981;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4983;
        public static final int Base_V7_Widget_AppCompat_EditText = 4984;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4985;
        /**
         * Base_Widget_AppCompat covers 4986 to 5043. ButtonBar at 5003 is written before the
         * Button_ variants but numbered after them, 4998 to 5002, the same pattern as Dialog and
         * DialogWhenLarge.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4986;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4987;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4988;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4989;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4990;
        public static final int Base_Widget_AppCompat_ActionButton = 4991;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4992;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4993;
        public static final int Base_Widget_AppCompat_ActionMode = 4994;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4995;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4996;
        public static final int Base_Widget_AppCompat_Button = 4997;
        public static final int Base_Widget_AppCompat_ButtonBar = 5003;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5004;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4998;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4999;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5000;
        public static final int Base_Widget_AppCompat_Button_Colored = 5001;
        public static final int Base_Widget_AppCompat_Button_Small = 5002;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5005;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5006;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5007;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5008;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5009;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5010;
        public static final int Base_Widget_AppCompat_EditText = 5011;
        public static final int Base_Widget_AppCompat_ImageButton = 5012;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5013;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5014;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5015;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5016;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5017;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5018;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5019;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5020;
        public static final int Base_Widget_AppCompat_ListMenuView = 5021;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5022;
        public static final int Base_Widget_AppCompat_ListView = 5023;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5024;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5025;
        public static final int Base_Widget_AppCompat_PopupMenu = 5026;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5027;
        public static final int Base_Widget_AppCompat_PopupWindow = 5028;
        public static final int Base_Widget_AppCompat_ProgressBar = 5029;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5030;
        public static final int Base_Widget_AppCompat_RatingBar = 5031;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5032;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5033;
        public static final int Base_Widget_AppCompat_SearchView = 5034;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5035;
        public static final int Base_Widget_AppCompat_SeekBar = 5036;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5037;
        public static final int Base_Widget_AppCompat_Spinner = 5038;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5039;
        public static final int Base_Widget_AppCompat_TextView = 5040;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5041;
        public static final int Base_Widget_AppCompat_Toolbar = 5042;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5043;
        /**
         * Base_Widget_Design_TabLayout is a single entry, 5044. It lies between the AppCompat
         * widgets and Base_Widget_MaterialComponents at 5045 to 5055.
         */
        public static final int Base_Widget_Design_TabLayout = 5044;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5045;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 5046;
        public static final int Base_Widget_MaterialComponents_Chip = 5047;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 5048;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5049;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5050;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5051;
        public static final int Base_Widget_MaterialComponents_Slider = 5052;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5053;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5054;
        public static final int Base_Widget_MaterialComponents_TextView = 5055;
        /**
         * Base_V14 starts at 4948, right after Base_ThemeOverlay's 4947, even though it is written
         * after the Base_Widget lines that end at 5055. The V14 ThemeOverlay entries, 4957 to
         * 4959, come after the V14 Theme entries, 4948 to 4956.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4957;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4958;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4959;
        public static final int Base_V14_Theme_MaterialComponents = 4948;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4949;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4950;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4951;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4952;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4953;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4954;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4955;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4956;
        /**
         * Base_V21 spans 4960 to 4968, with its ThemeOverlay at 4968 after its Theme entries. V22,
         * V23 and V28 follow with two entries each, while V26 has three, adding
         * Widget_AppCompat_Toolbar at 4975.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4968;
        public static final int Base_V21_Theme_AppCompat = 4960;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4961;
        public static final int Base_V21_Theme_AppCompat_Light = 4962;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4963;
        public static final int Base_V21_Theme_MaterialComponents = 4964;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 4965;
        public static final int Base_V21_Theme_MaterialComponents_Light = 4966;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4967;
        public static final int Base_V22_Theme_AppCompat = 4969;
        public static final int Base_V22_Theme_AppCompat_Light = 4970;
        public static final int Base_V23_Theme_AppCompat = 4971;
        public static final int Base_V23_Theme_AppCompat_Light = 4972;
        public static final int Base_V26_Theme_AppCompat = 4973;
        public static final int Base_V26_Theme_AppCompat_Light = 4974;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4975;
        public static final int Base_V28_Theme_AppCompat = 4976;
        public static final int Base_V28_Theme_AppCompat_Light = 4977;

        /**
         * TextAppearance_AppCompat holds the highest style numbers here, forty entries from 5155
         * to 5194, one more per line.
         */
        public static final int TextAppearance_AppCompat = 5155;
        public static final int TextAppearance_AppCompat_Body1 = 5156;
        public static final int TextAppearance_AppCompat_Body2 = 5157;
        public static final int TextAppearance_AppCompat_Button = 5158;
        public static final int TextAppearance_AppCompat_Caption = 5159;
        public static final int TextAppearance_AppCompat_Display1 = 5160;
        public static final int TextAppearance_AppCompat_Display2 = 5161;
        public static final int TextAppearance_AppCompat_Display3 = 5162;
        public static final int TextAppearance_AppCompat_Display4 = 5163;
        public static final int TextAppearance_AppCompat_Headline = 5164;
        public static final int TextAppearance_AppCompat_Inverse = 5165;
        public static final int TextAppearance_AppCompat_Large = 5166;
        public static final int TextAppearance_AppCompat_Large_Inverse = 5167;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5168;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5169;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5170;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5171;
        public static final int TextAppearance_AppCompat_Medium = 5172;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 5173;
        public static final int TextAppearance_AppCompat_Menu = 5174;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5175;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 5176;
        public static final int TextAppearance_AppCompat_Small = 5177;
        public static final int TextAppearance_AppCompat_Small_Inverse = 5178;
        public static final int TextAppearance_AppCompat_Subhead = 5179;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5180;
        public static final int TextAppearance_AppCompat_Title = 5181;
        public static final int TextAppearance_AppCompat_Title_Inverse = 5182;
        public static final int TextAppearance_AppCompat_Tooltip = 5183;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5184;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5185;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5186;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5187;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5188;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5189;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5190;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5191;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5192;
        public static final int TextAppearance_AppCompat_Widget_Button = 5193;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5194;

        /**
         * RtlOverlay runs 5096 to 5110. SearchView_MagIcon at 5110 is written before the
         * Search_DropDown entries but numbered after them, 5105 to 5109, matching the Dialog and
         * DialogWhenLarge ordering. RtlUnderlay follows at 5111 and 5112.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5096;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5097;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5098;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5099;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5100;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5101;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5102;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5103;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5104;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5110;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5105;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5106;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5107;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5108;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5109;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5111;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5112;

        /**
         * Platform styles take 5081 to 5094, between PatternView at 5080 and RightDialogAnimation
         * at 5095. The Platform_V21 and Platform_V25 pairs sit at 5090 to 5093.
         */
        public static final int Platform_AppCompat = 5081;
        public static final int Platform_AppCompat_Light = 5082;
        public static final int Platform_MaterialComponents = 5083;
        public static final int Platform_MaterialComponents_Dialog = 5084;
        public static final int Platform_MaterialComponents_Light = 5085;
        public static final int Platform_MaterialComponents_Light_Dialog = 5086;
        public static final int Platform_ThemeOverlay_AppCompat = 5087;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5088;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 5089;
        public static final int Platform_V21_AppCompat = 5090;
        public static final int Platform_V21_AppCompat_Light = 5091;
        public static final int Platform_V25_AppCompat = 5092;
        public static final int Platform_V25_AppCompat_Light = 5093;
        public static final int Platform_Widget_AppCompat_Spinner = 5094;

        /**
         * ShapeAppearance takes 5121 to 5126, and ShapeAppearanceOverlay continues directly at
         * 5127 and runs to 5141.
         */
        public static final int ShapeAppearance_MaterialComponents = 5121;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5122;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5123;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5124;
        public static final int ShapeAppearance_MaterialComponents_Test = 5125;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5126;

        public static final int ShapeAppearanceOverlay = 5127;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5128;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 5129;
        public static final int ShapeAppearanceOverlay_Cut = 5130;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5131;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5132;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5133;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5134;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5135;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5136;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5137;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5138;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5139;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 5140;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5141;

        /**
         * CardView and its Dark and Light variants take 5058 to 5060. The single styles on the
         * following lines continue one by one to ImageBrowserTheme at 5067.
         */
        public static final int CardView = 5058;
        public static final int CardView_Dark = 5059;
        public static final int CardView_Light = 5060;
        public static final int CommonBtn = 5061;
        public static final int EasyPhotosFullscreenTheme = 5062;
        public static final int EasyPhotosTheme = 5063;
        public static final int EmptyTheme = 5064;
        public static final int GrantorNoActionBar = 5065;
        public static final int GrantorNoDisplay = 5066;
        public static final int ImageBrowserTheme = 5067;

        /**
         * Base_Translucent is 5056, right after Base_Widget_MaterialComponents_TextView at 5055,
         * not among the Base_T entries at 4851 to 4947. Its number therefore cannot be predicted
         * from where its name would fall among the Base_ lines.
         */
        public static final int Base_Translucent = 5056;

        /**
         * BottomDialogAnimation at 5057 sits between Base_Translucent and CardView.
         */
        public static final int BottomDialogAnimation = 5057;

        /**
         * LeftDialogAnimation at 5068 falls between ImageBrowserTheme at 5067 and the
         * MaterialAlertDialog block at 5069.
         */
        public static final int LeftDialogAnimation = 5068;

        /**
         * RightDialogAnimation at 5095 falls between Platform_Widget_AppCompat_Spinner at 5094 and
         * RtlOverlay at 5096, far from its Left and Bottom counterparts at 5068 and 5057.
         */
        public static final int RightDialogAnimation = 5095;

        /**
         * MaterialAlertDialog_MaterialComponents holds 5069 to 5078. Each Title_ part has a plain
         * and a CenterStacked variant on adjacent numbers; for example, Title_Icon is 5073 and
         * Title_Icon_CenterStacked is 5074.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 5069;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5070;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5071;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5072;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5073;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5074;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5075;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5076;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5077;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5078;
        /**
         * PatternLockTheme at 5079 and PatternView at 5080 are separate from Base_PatternView,
         * which sits among the Base_ styles at 4850.
         */
        public static final int PatternLockTheme = 5079;
        public static final int PatternView = 5080;

        /**
         * The SN styles take 5113 to 5120, between RtlUnderlay at 5112 and ShapeAppearance at
         * 5121. The two SNButtonDarkStyle names differ only in their suffix and are separate
         * entries, 5114 and 5115.
         */
        public static final int SNAppTheme = 5113;
        public static final int SNButtonDarkStyle_363e50 = 5114;
        public static final int SNButtonDarkStyle_404757 = 5115;
        public static final int SNButtonHighLightStyle = 5116;
        public static final int SNButtonStyle = 5117;
        public static final int SNTabLayoutTextSelected = 5118;
        public static final int SNTabLayoutTextUnSelected = 5119;
        public static final int SNTitle = 5120;

        /**
         * SimpleCheckbox at 5142 and SmartRefreshStyle at 5143 sit between
         * ShapeAppearanceOverlay's last number, 5141, and the Test_ block at 5144.
         */
        public static final int SimpleCheckbox = 5142;
        public static final int SmartRefreshStyle = 5143;

        /**
         * The Test_ entries take 5144 to 5148 and the TestStyle and TestTheme entries take 5149 to
         * 5154, so the names with an underscore after Test are numbered first.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5144;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5145;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5146;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5147;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5148;
        public static final int TestStyleWithLineHeight = 5149;
        public static final int TestStyleWithLineHeightAppearance = 5150;
        public static final int TestStyleWithThemeLineHeightAttribute = 5151;
        public static final int TestStyleWithoutLineHeight = 5152;
        public static final int TestThemeWithLineHeight = 5153;
        public static final int TestThemeWithLineHeightDisabled = 5154;
    }

    /**
     * Menu identifiers are 4260 to 4265, one per line in name order. menu_more and menu_more_2 are
     * separate entries, 4263 and 4264. A value here names a menu resource, the kind the platform's
     * MenuInflater takes, not a layout or string.
     */
    public static final class menu {

        public static final int home=4260;

        public static final int main_menu=4261;

        public static final int menu_contact=4262;

        public static final int menu_more=4263;

        public static final int menu_more_2=4264;

        public static final int ucrop_menu_activity=4265;
    }

    /**
     * The only plurals entry, 4266, directly follows the last menu number. A plurals identifier is
     * read through Resources.getQuantityString, which picks the text variant for a given count.
     */
    public static final class plurals {

        public static final int mtrl_badge_content_description=4266;
    }

    /**
     * String identifiers run 4519 to 4830, one more per line in name order, with no number
     * skipped. They fall into prefix runs such as login_, msg_chat_, mtrl_, pl_, srl_, ucrop_,
     * upsdk_ and user_, with single entries between them.
     */
    public static final class string {

        public static final int login_perfect_info_update_fail=4519;

        public static final int login_phone_veri_code=4520;

        public static final int login_pwd_err=4521;

        public static final int login_resend=4522;

        public static final int login_security_mode_gesture_verification=4523;

        public static final int login_security_mode_prompt=4524;

        public static final int login_security_mode_skip=4525;

        public static final int login_security_mode_subject=4526;

        public static final int login_security_mode_touchid=4527;

        public static final int login_select_agreement_first=4528;

        public static final int login_set_pw=4529;

        public static final int login_set_pw_err=4530;

        public static final int login_set_pw_succ=4531;

        public static final int login_unregistered_remind=4532;

        /**
         * login_ver_code_err at 4533 and login_veri_code_fail at 4534 are two separate entries
         * whose names differ by one letter. The order follows character codes, where underscore
         * sorts before i.
         */
        public static final int login_ver_code_err=4533;

        public static final int login_veri_code_fail=4534;

        public static final int login_veri_code_login=4535;

        public static final int login_veri_code_login_fail=4536;

        public static final int login_veri_code_send_fail=4537;

        public static final int login_veri_code_sending=4538;

        public static final int login_verificationcode_login=4539;

        public static final int login_verificationcode_login_email_send_to=4540;

        public static final int login_verificationcode_login_send_to=4541;

        public static final int login_wx_openid_get_err=4542;

        public static final int material_slider_range_end=4543;

        public static final int material_slider_range_start=4544;

        /**
         * The msg_chat_ strings occupy 4545 to 4600. Several names differ only by a trailing
         * digit, such as msg_chat_card_result and result1 to result3 at 4555 to 4558, and each is
         * its own entry.
         */
        public static final int msg_chat_audio_too_short=4545;

        public static final int msg_chat_cancel=4546;

        public static final int msg_chat_card_add_friend=4547;

        public static final int msg_chat_card_apply=4548;

        public static final int msg_chat_card_forword=4549;

        public static final int msg_chat_card_friend_card=4550;

        public static final int msg_chat_card_look_pic=4551;

        public static final int msg_chat_card_look_pic1=4552;

        public static final int msg_chat_card_refuse=4553;

        public static final int msg_chat_card_request_flop=4554;

        public static final int msg_chat_card_result=4555;

        public static final int msg_chat_card_result1=4556;

        public static final int msg_chat_card_result2=4557;

        public static final int msg_chat_card_result3=4558;

        public static final int msg_chat_card_vister_friend=4559;

        public static final int msg_chat_function_call=4560;

        public static final int msg_chat_function_call_video=4561;

        public static final int msg_chat_funnction_camera=4562;

        public static final int msg_chat_funnction_location=4563;

        public static final int msg_chat_funnction_look_your_photo=4564;

        public static final int msg_chat_funnction_picture=4565;

        public static final int msg_chat_input_hint=4566;

        public static final int msg_chat_look_pic=4567;

        public static final int msg_chat_map_no_search_content=4568;

        public static final int msg_chat_no_audio_path=4569;

        public static final int msg_chat_no_have_fri=4570;

        public static final int msg_chat_no_have_msg=4571;

        public static final int msg_chat_no_pic_path=4572;

        public static final int msg_chat_no_sesssionid=4573;

        public static final int msg_chat_other_tip_location=4574;

        public static final int msg_chat_pullblack=4575;

        public static final int msg_chat_pullblack_cancle_fail=4576;

        public static final int msg_chat_pullblack_cancle_success=4577;

        public static final int msg_chat_pullblack_fail=4578;

        public static final int msg_chat_pullblack_success=4579;

        public static final int msg_chat_receive_one_audio=4580;

        public static final int msg_chat_receive_one_audio_call=4581;

        public static final int msg_chat_receive_one_card=4582;

        public static final int msg_chat_receive_one_geo=4583;

        public static final int msg_chat_receive_one_image=4584;

        public static final int msg_chat_receive_one_video_call=4585;

        public static final int msg_chat_report=4586;

        public static final int msg_chat_search=4587;

        public static final int msg_chat_send=4588;

        public static final int msg_chat_send_pic=4589;

        public static final int msg_chat_send_qrcode=4590;

        public static final int msg_chat_set_friend_view_off=4591;

        public static final int msg_chat_set_friend_view_off_fail=4592;

        public static final int msg_chat_set_friend_view_off_success=4593;

        public static final int msg_chat_set_friend_view_on=4594;

        public static final int msg_chat_set_friend_view_on_fail=4595;

        public static final int msg_chat_set_friend_view_on_success=4596;

        public static final int msg_chat_set_target_info=4597;

        public static final int msg_chat_voice_release_cancel_textview=4598;

        public static final int msg_chat_voice_release_send_textview=4599;

        public static final int msg_chat_voice_textview=4600;

        public static final int msg_no_camera_easy_photos=4601;

        /**
         * The mtrl_ strings run from 4602 to 4636, the picker entries taking 4606 to 4636 in name
         * order.
         */
        public static final int mtrl_badge_numberless_content_description=4602;

        public static final int mtrl_chip_close_icon_content_description=4603;

        public static final int mtrl_exceed_max_badge_number_content_description=4604;

        public static final int mtrl_exceed_max_badge_number_suffix=4605;

        public static final int mtrl_picker_a11y_next_month=4606;

        public static final int mtrl_picker_a11y_prev_month=4607;

        public static final int mtrl_picker_announce_current_selection=4608;

        public static final int mtrl_picker_cancel=4609;

        public static final int mtrl_picker_confirm=4610;

        public static final int mtrl_picker_date_header_selected=4611;

        public static final int mtrl_picker_date_header_title=4612;

        public static final int mtrl_picker_date_header_unselected=4613;

        public static final int mtrl_picker_day_of_week_column_header=4614;

        public static final int mtrl_picker_invalid_format=4615;

        public static final int mtrl_picker_invalid_format_example=4616;

        public static final int mtrl_picker_invalid_format_use=4617;

        public static final int mtrl_picker_invalid_range=4618;

        public static final int mtrl_picker_navigate_to_year_description=4619;

        public static final int mtrl_picker_out_of_range=4620;

        public static final int mtrl_picker_range_header_only_end_selected=4621;

        public static final int mtrl_picker_range_header_only_start_selected=4622;

        public static final int mtrl_picker_range_header_selected=4623;

        public static final int mtrl_picker_range_header_title=4624;

        public static final int mtrl_picker_range_header_unselected=4625;

        public static final int mtrl_picker_save=4626;

        public static final int mtrl_picker_text_input_date_hint=4627;

        public static final int mtrl_picker_text_input_date_range_end_hint=4628;

        public static final int mtrl_picker_text_input_date_range_start_hint=4629;

        public static final int mtrl_picker_text_input_day_abbr=4630;

        public static final int mtrl_picker_text_input_month_abbr=4631;

        public static final int mtrl_picker_text_input_year_abbr=4632;

        public static final int mtrl_picker_toggle_to_calendar_input_mode=4633;

        public static final int mtrl_picker_toggle_to_day_selection=4634;

        public static final int mtrl_picker_toggle_to_text_input_mode=4635;

        public static final int mtrl_picker_toggle_to_year_selection=4636;

        public static final int my_friend=4637;

        public static final int no_photos_easy_photos=4638;

        public static final int no_videos_easy_photos=4639;

        public static final int original_easy_photos=4640;

        public static final int password_toggle_content_description=4641;

        public static final int path_password_eye=4642;

        public static final int path_password_eye_mask_strike_through=4643;

        public static final int path_password_eye_mask_visible=4644;

        public static final int path_password_strike_through=4645;

        public static final int pay_title=4646;

        public static final int permissions_again_easy_photos=4647;

        public static final int permissions_die_easy_photos=4648;

        public static final int phone_err=4649;

        public static final int phone_err_old=4650;

        public static final int phone_not_empty=4651;

        public static final int phone_not_empty_old=4652;

        public static final int picture_selection_easy_photos=4653;

        /**
         * The pl_ strings take 4654 to 4672: six pl_access_ entries first, then the remaining
         * pattern strings in name order.
         */
        public static final int pl_access_pattern_area=4654;

        public static final int pl_access_pattern_cell_added=4655;

        public static final int pl_access_pattern_cell_added_verbose=4656;

        public static final int pl_access_pattern_cleared=4657;

        public static final int pl_access_pattern_detected=4658;

        public static final int pl_access_pattern_start=4659;

        public static final int pl_cancel=4660;

        public static final int pl_confirm=4661;

        public static final int pl_confirm_pattern=4662;

        public static final int pl_continue=4663;

        public static final int pl_draw_pattern=4664;

        public static final int pl_draw_pattern_to_unlock=4665;

        public static final int pl_forgot_pattern=4666;

        public static final int pl_pattern_confirmed=4667;

        public static final int pl_pattern_recorded=4668;

        public static final int pl_pattern_too_short=4669;

        public static final int pl_recording_pattern=4670;

        public static final int pl_redraw=4671;

        public static final int pl_wrong_pattern=4672;

        public static final int preview_current_number_easy_photos=4673;

        public static final int push_cat_body=4674;

        public static final int push_cat_head=4675;

        public static final int puzzle_easy_photos=4676;

        public static final int remove=4677;

        public static final int remove_friend_fail=4678;

        public static final int search_menu_title=4679;

        public static final int select_puzzle_photos=4680;

        public static final int selector_action_done_easy_photos=4681;

        public static final int selector_easy_photos=4682;

        public static final int selector_folder_all_easy_photos=4683;

        public static final int selector_folder_all_video_photo_easy_photos=4684;

        public static final int selector_folder_video_easy_photos=4685;

        public static final int selector_image_size_error_easy_photos=4686;

        public static final int selector_image_type_error_easy_photos=4687;

        public static final int selector_permission_error_easy_photos=4688;

        public static final int selector_preview_easy_photos=4689;

        public static final int selector_reach_max_hint_easy_photos=4690;

        public static final int selector_reach_max_image_hint_easy_photos=4691;

        public static final int selector_reach_max_video_hint_easy_photos=4692;

        public static final int selector_single_type_hint_easy_photos=4693;

        /**
         * The srl_ strings take 4694 to 4710. srl_component_falsify and srl_content_empty come
         * first, then seven footer strings at 4696 to 4702 and eight header strings at 4703 to
         * 4710, the header adding secondary and update.
         */
        public static final int srl_component_falsify=4694;

        public static final int srl_content_empty=4695;

        public static final int srl_footer_failed=4696;

        public static final int srl_footer_finish=4697;

        public static final int srl_footer_loading=4698;

        public static final int srl_footer_nothing=4699;

        public static final int srl_footer_pulling=4700;

        public static final int srl_footer_refreshing=4701;

        public static final int srl_footer_release=4702;

        public static final int srl_header_failed=4703;

        public static final int srl_header_finish=4704;

        public static final int srl_header_loading=4705;

        public static final int srl_header_pulling=4706;

        public static final int srl_header_refreshing=4707;

        public static final int srl_header_release=4708;

        public static final int srl_header_secondary=4709;

        public static final int srl_header_update=4710;

        public static final int status_bar_notification_info_overflow=4711;

        public static final int template_easy_photos=4712;

        public static final int text_sticker_date_easy_photos=4713;

        public static final int text_sticker_easy_photos=4714;

        public static final int text_sticker_hint_easy_photos=4715;

        public static final int text_sticker_hint_name_easy_photos=4716;

        /**
         * The ucrop_ strings take 4717 to 4724 in name order, from ucrop_crop to ucrop_scale.
         */
        public static final int ucrop_crop=4717;

        public static final int ucrop_error_input_data_is_absent=4718;

        public static final int ucrop_label_edit_photo=4719;

        public static final int ucrop_label_original=4720;

        public static final int ucrop_menu_crop=4721;

        public static final int ucrop_mutate_exception_hint=4722;

        public static final int ucrop_rotate=4723;

        public static final int ucrop_scale=4724;

        public static final int update_bind_phone=4725;

        /**
         * The upsdk_ strings span 4726 to 4748, twenty-three entries in name order.
         */
        public static final int upsdk_app_download_info_new=4726;

        public static final int upsdk_app_download_installing=4727;

        public static final int upsdk_app_size=4728;

        public static final int upsdk_app_version=4729;

        public static final int upsdk_appstore_install=4730;

        public static final int upsdk_cancel=4731;

        public static final int upsdk_checking_update_prompt=4732;

        public static final int upsdk_choice_update=4733;

        public static final int upsdk_detail=4734;

        public static final int upsdk_getting_message_fail_prompt_toast=4735;

        public static final int upsdk_mobile_dld_warn=4736;

        public static final int upsdk_no_available_network_prompt_toast=4737;

        public static final int upsdk_ota_app_name=4738;

        public static final int upsdk_ota_cancel=4739;

        public static final int upsdk_ota_force_cancel_new=4740;

        public static final int upsdk_ota_notify_updatebtn=4741;

        public static final int upsdk_ota_title=4742;

        public static final int upsdk_storage_utils=4743;

        public static final int upsdk_store_url=4744;

        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=4745;

        public static final int upsdk_third_app_dl_install_failed=4746;

        public static final int upsdk_third_app_dl_sure_cancel_download=4747;

        public static final int upsdk_update_check_no_new_version=4748;

        /**
         * The user_ strings run from user_avatar_must_select at 4749 to user_select_avatar_title
         * at 4824, split into user_center, user_details, user_doc, user_modify_pwd and
         * user_security runs.
         */
        public static final int user_avatar_must_select=4749;

        public static final int user_center_tip_account_safe=4750;

        public static final int user_center_tip_add_friend=4751;

        public static final int user_center_tip_blocks=4752;

        public static final int user_center_tip_custom=4753;

        public static final int user_center_tip_custom_service=4754;

        public static final int user_center_tip_feedback=4755;

        public static final int user_center_tip_gallery_wall=4756;

        public static final int user_center_tip_gallery_wall_tip=4757;

        public static final int user_center_tip_length=4758;

        public static final int user_center_tip_living=4759;

        public static final int user_center_tip_member_level=4760;

        public static final int user_center_tip_my_collection=4761;

        public static final int user_center_tip_my_doc=4762;

        public static final int user_center_tip_quit=4763;

        public static final int user_center_tip_remainder=4764;

        public static final int user_center_tip_send_msg=4765;

        public static final int user_center_tip_setting=4766;

        public static final int user_center_tip_share=4767;

        public static final int user_center_tip_shield=4768;

        public static final int user_center_tip_weight=4769;

        public static final int user_center_title=4770;

        public static final int user_center_vip_number=4771;

        public static final int user_collection_favorite=4772;

        public static final int user_collection_order=4773;

        public static final int user_details_item_date_type=4774;

        public static final int user_details_item_favor=4775;

        public static final int user_details_item_food=4776;

        public static final int user_details_item_free_time=4777;

        public static final int user_details_item_love_type=4778;

        public static final int user_details_item_read_fire=4779;

        public static final int user_details_item_self_intro=4780;

        public static final int user_details_item_sport=4781;

        public static final int user_details_item_where_go=4782;

        public static final int user_doc_gallery_wall=4783;

        public static final int user_doc_modify_height=4784;

        public static final int user_doc_modify_height_tip=4785;

        public static final int user_doc_modify_nick=4786;

        public static final int user_doc_modify_nick_tip=4787;

        public static final int user_doc_modify_weight=4788;

        public static final int user_doc_modify_weight_tip=4789;

        public static final int user_doc_my_avatar=4790;

        public static final int user_doc_my_birth=4791;

        public static final int user_doc_my_car=4792;

        public static final int user_doc_my_car_tip=4793;

        public static final int user_doc_my_city=4794;

        public static final int user_doc_my_cup=4795;

        public static final int user_doc_my_cup_tip=4796;

        public static final int user_doc_my_feeling=4797;

        public static final int user_doc_my_job=4798;

        public static final int user_doc_my_job_tip=4799;

        public static final int user_doc_my_length=4800;

        public static final int user_doc_my_letter=4801;

        public static final int user_doc_my_nick=4802;

        public static final int user_doc_my_wechat=4803;

        public static final int user_doc_my_weight=4804;

        public static final int user_feedback_hint_comment=4805;

        public static final int user_main_order_join=4806;

        public static final int user_modify_pwd_hint_confirm_new=4807;

        public static final int user_modify_pwd_hint_new=4808;

        public static final int user_modify_pwd_hint_old=4809;

        public static final int user_security_bind_phone_tip_input=4810;

        public static final int user_security_my_rec_hint_input=4811;

        public static final int user_security_my_rec_tip_input=4812;

        public static final int user_security_setting_forbid_all=4813;

        public static final int user_security_setting_forbid_chat=4814;

        public static final int user_security_setting_message_alert=4815;

        public static final int user_security_setting_private_protect=4816;

        public static final int user_security_setting_protect_face_id=4817;

        public static final int user_security_setting_protect_gesture=4818;

        public static final int user_security_setting_setting=4819;

        public static final int user_security_tip_bind_phone=4820;

        public static final int user_security_tip_modify_pwd=4821;

        public static final int user_security_tip_my_code=4822;

        public static final int user_security_tip_my_rec=4823;

        public static final int user_select_avatar_title=4824;

        public static final int video_easy_photos=4825;

        public static final int video_selection_easy_photos=4826;

        public static final int wx_pay=4827;

        /**
         * xpopup_cancel, xpopup_ok and xpopup_save are the last three string numbers, 4828 to
         * 4830, and the style class starts at 4831.
         */
        public static final int xpopup_cancel=4828;

        public static final int xpopup_ok=4829;

        public static final int xpopup_save=4830;
    }
    /**
     * Color identifiers run 1100 to 1471, one more per line, 372 entries. The order follows
     * character codes, so the names beginning with an underscore, the _xpopup_ colors at 1100 to
     * 1106, come first, and capital letters sort before lower case.
     */
    public static final class color {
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
         * color2C3342 at 1170 and color_2C3342 at 1205 are different identifiers whose names
         * differ only by the underscore, and each refers to its own resource entry.
         */
        public static final int color2C3342 = 1170;
        public static final int color323A4C = 1171;
        public static final int color384051 = 1172;
        public static final int color56C9E2 = 1173;
        public static final int color7B8497 = 1174;
        /**
         * colorAccent here, 1175, and colorPrimary, 1188, identify color resources. attr has
         * entries with the same names at 239 and 252 that identify theme attributes. Both are
         * plain ints, so passing one where the other is expected compiles but resolves something
         * different.
         */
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
        /**
         * The com_facebook_ colors take 1215 to 1226, and the single com_smart_login_code entry
         * follows at 1227.
         */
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
        /**
         * The common_google_signin_btn_ colors take 1228 to 1238: five dark and five light text
         * entries, then tint.
         */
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
        /**
         * The design_ colors span 1239 to 1276, with the dark default palette at 1241 to 1253 and
         * the plain default palette at 1254 to 1266.
         */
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
        /**
         * The easy_photos_ colors take 1281 to 1289 in name order.
         */
        public static final int easy_photos_bar_primary = 1281;
        public static final int easy_photos_bar_primary_dark = 1282;
        public static final int easy_photos_bar_primary_translation = 1283;
        public static final int easy_photos_bg_dialog_loading = 1284;
        public static final int easy_photos_bg_primary = 1285;
        public static final int easy_photos_fg_accent = 1286;
        public static final int easy_photos_fg_primary = 1287;
        public static final int easy_photos_fg_primary_dark = 1288;
        public static final int easy_photos_status_bar = 1289;
        /**
         * The emui gray entries are ordered by the text of their suffix, not its value: gray_1 is
         * 1290, gray_10 is 1291 and gray_7 is 1292. The upsdk gray entries at 1462 to 1464 follow
         * the same pattern.
         */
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
        /**
         * The material_grey suffixes are also ordered as text: 100, 300, 50, 600, 800, 850 and 900
         * take 1305 to 1311.
         */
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
        /**
         * The mtrl_ colors span 1331 to 1381 in name order, from the bottom navigation tints to
         * the text input stroke colors.
         */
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
        /**
         * The pickerview_ colors take 1385 to 1393, and the three wheelview text colors sit at
         * 1391 to 1393.
         */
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
        /**
         * The ucrop_ colors span 1437 to 1461, and ucrop_scale_text_view_selector at 1461 follows
         * the ucrop_color_ run.
         */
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
        /**
         * white and its suffixed variants take 1465 to 1471, the last color numbers, ending with
         * white_easy_photos.
         */
        public static final int white = 1465;
        public static final int white30 = 1466;
        public static final int white40 = 1467;
        public static final int white70 = 1468;
        public static final int white74 = 1469;
        public static final int white_alpha_58 = 1470;
        public static final int white_easy_photos = 1471;
    }

    /**
     * Dimension identifiers run 1877 to 1922, one more per line in name order. sp_21, sp_22 and
     * sp_30 come first, followed by the sticker, subtitle, tooltip, ucrop and upsdk dimensions.
     */
    public static final class dimen {
        public static final int sp_21 = 1877;
        public static final int sp_22 = 1878;
        public static final int sp_30 = 1879;
        public static final int sticker_text_size_easy_photos = 1880;
        public static final int subtitle_corner_radius = 1881;
        public static final int subtitle_outline_width = 1882;
        public static final int subtitle_shadow_offset = 1883;
        public static final int subtitle_shadow_radius = 1884;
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
         * The ucrop_ dimensions take 1896 to 1917 in name order, and upsdk_ follows at 1918.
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
        public static final int upsdk_margin_l = 1918;
        public static final int upsdk_margin_m = 1919;
        public static final int upsdk_margin_xs = 1920;
        public static final int upsdk_master_body_2 = 1921;
        public static final int upsdk_master_subtitle = 1922;
    }

    /**
     * The first run of attribute identifiers goes from 49 to 556, 508 entries, each one more than
     * the line before, ordered by character code so capitals sort before underscore and lower
     * case. A styleable entry for the same attribute carries a different number; for example,
     * assetName is 102 here and 6959 under SubsamplingScaleImageView.
     */
    public static final class attr {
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

    /**
     * allow_random_color at 89 follows allowStacking at 88 because S sorts before underscore.
     */
    public static final int allow_random_color=89;

    /**
     * alpha here is 90. ColorStateListItem lists it as 5977, and lists the platform version
     * separately as android_alpha at 5976.
     */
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

    /**
     * barrierAllowsGoneWidgets is 127 here, 6106 under ConstraintLayout_Layout, 6215 under
     * ConstraintSet and 6010 under Constraint_.
     */
    public static final int barrierAllowsGoneWidgets=127;

    public static final int barrierDirection=128;

    public static final int barrierMargin=129;

    /**
     * The behavior_ attributes take 130 to 140 in name order.
     */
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

    /**
     * The ci_ attributes take 213 to 221 in name order.
     */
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

    /**
     * This attr named color, 238, is a single attribute and shares no number with any entry in the
     * color class.
     */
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

    /**
     * The com_facebook_ attributes take 261 to 272. Each appears again inside the com_facebook
     * styleable groups at 7168 to 7179 with a different number.
     */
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

    /**
     * constraints at 279 is referenced by two styleable groups, as State_constraints at 6950 and
     * as Variant_constraints at 7151.
     */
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

    /**
     * The custom attributes take 317 to 325 in name order, customNavigationLayout at 323 among
     * them.
     */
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

    /**
     * dismissAlpha and dismissFactor, 339 and 340, are StackCardsView's attributes, which that
     * group numbers 6941 and 6942.
     */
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

    /**
     * eyes_pwd_hint and eyes_pwd_hint_color are adjacent entries, 399 and 400.
     */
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

    /**
     * flipDuration, flipEnabled and flipOnTouch take 414 to 416, matching the easy_flip_view
     * styleable entries at 7180 to 7182 in order but not in value.
     */
    public static final int flipDuration=414;

    public static final int flipEnabled=415;

    public static final int flipOnTouch=416;

    public static final int floatingActionButtonStyle=417;

    /**
     * The flow_ attributes take 418 to 436, nineteen names. flow_padding at 431 is one of them,
     * yet no ConstraintLayout_Layout, ConstraintSet or Constraint_ entry in the styleable class
     * lists it.
     */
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

    /**
     * The hf_icon_textview_ attributes take 464 to 471 in name order.
     */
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

    /**
     * itemHeight at 503 and itemWidth at 526 are the attributes StackCardsView lists at 6945 and
     * 6946.
     */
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

    /**
     * layout at 533 and layoutDescription at 534 are separate attributes; capital D sorts before
     * underscore, so layoutDescription also precedes all layout_ names.
     */
    public static final int layout=533;

    public static final int layoutDescription=534;

    public static final int layoutDuringTransition=535;

    public static final int layoutManager=536;

    public static final int layout_anchor=537;

    public static final int layout_anchorGravity=538;

    /**
     * layout_auto_baseheight and layout_auto_basewidth take 539 and 540, between
     * layout_anchorGravity and layout_behavior.
     */
    public static final int layout_auto_baseheight=539;

    public static final int layout_auto_basewidth=540;

    public static final int layout_behavior=541;

    public static final int layout_collapseMode=542;

    public static final int layout_collapseParallaxMultiplier=543;

    /**
     * layout_constrainedHeight here is 544, against 6132 and 6241 in the two constraint styleable
     * groups that list it.
     */
    public static final int layout_constrainedHeight=544;

    public static final int layout_constrainedWidth=545;

    public static final int layout_constraintBaseline_creator=546;

    public static final int layout_constraintBaseline_toBaselineOf=547;

    public static final int layout_constraintBottom_creator=548;

    public static final int layout_constraintBottom_toBottomOf=549;

    public static final int layout_constraintBottom_toTopOf=550;

    /**
     * layout_constraintCircle at 551 is the attribute that ConstraintLayout_Layout numbers 6139
     * and ConstraintSet numbers 6248.
     */
    public static final int layout_constraintCircle=551;

    public static final int layout_constraintCircleAngle=552;

    public static final int layout_constraintCircleRadius=553;

    public static final int layout_constraintDimensionRatio=554;

    public static final int layout_constraintEnd_toEndOf=555;

    /**
     * layout_constraintEnd_toStartOf at 556 is the last value of this run, and the next attr block
     * starts again at 1056.
     */
    public static final int layout_constraintEnd_toStartOf=556;


    /**
     * Attribute identifiers run from 1056 to 1095 with no gaps, one per name, sorted
     * alphabetically from useMaterialThemeColors to zoomEnabled. This range never overlaps the 1
     * to 48 range of the anim class, so a number taken from either class points to exactly one
     * name. As with the anim class, these are compile-time constants that get copied into the
     * classes that read them. Changing or shifting a value only takes effect in code that is
     * recompiled against it. Forty names span 1056 through 1095, so a new name sorted into the
     * middle moves every later one up by one, and zoomEnabled becomes 1096.
     */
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

    /**
     * Boolean resource identifiers 1096 to 1099 sit between attr's zoomEnabled at 1095 and color's
     * first value, 1100. A value here names a bool resource, read with Resources.getBoolean.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs=1096;

    public static final int abc_allow_stacked_button_bar=1097;

    public static final int abc_config_actionMenuItemAllCaps=1098;

    /**
     * mtrl_btn_textappearance_all_caps at 1099 is the last bool and directly precedes color's
     * _xpopup_content_color at 1100.
     */
    public static final int mtrl_btn_textappearance_all_caps=1099;

    }

    /**
     * Animation identifiers start at 1. attr's first value, actionBarDivider at 49, follows right
     * after this class's last, so anim and the first attr run together cover every number from 1
     * to 556.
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
     * Unlike the other nested classes, each id field reads the same-named field of R.id instead of
     * holding a literal, so R2.id.x equals R.id.x once R2.id is initialized. If R.id.x is a
     * constant variable, R2.id.x is one too and is inlined by the compiler. Otherwise the value is
     * loaded when R2.id initializes and cannot serve as a switch case label.
     */
    public static final class id {
        /**
         * If R.id no longer declares a field named here, that line stops compiling, so renaming or
         * removing a view id means editing this list as well.
         */
        public static final int back_login_iv = R.id.back_login_iv;
        /**
         * The call_ ids run to 3631. call_audio_video_switch and call_video_audio_switch are two
         * separate ids whose words are reversed, so code must use the one for the view it means.
         */
        public static final int call_audio_video_switch = R.id.call_audio_video_switch;
        public static final int call_avatar = R.id.call_avatar;
        public static final int call_avatar_container = R.id.call_avatar_container;
        public static final int call_bomb_switch = R.id.call_bomb_switch;
        public static final int call_camera_switch = R.id.call_camera_switch;
        public static final int call_cancel = R.id.call_cancel;
        public static final int call_container = R.id.call_container;
        public static final int call_hangup = R.id.call_hangup;
        public static final int call_mask = R.id.call_mask;
        public static final int call_mic_switch = R.id.call_mic_switch;
        public static final int call_name = R.id.call_name;
        public static final int call_scale_screen_btn = R.id.call_scale_screen_btn;
        public static final int call_status = R.id.call_status;
        public static final int call_status_meter = R.id.call_status_meter;
        public static final int call_surfaceview_container = R.id.call_surfaceview_container;
        public static final int call_test_btn = R.id.call_test_btn;
        public static final int call_video_audio_switch = R.id.call_video_audio_switch;
        public static final int container_user_center_p2 = R.id.container_user_center_p2;
        public static final int iv_back = R.id.iv_back;
        /**
         * The login_ ids continue to login_wx_login_iv. login_eye_off_iv and login_eye_on_iv are
         * separate ids, as are the set-password pair login_set_pw_eye_off_iv and
         * login_set_pw_eye_on_iv further down.
         */
        public static final int login_bg_iv = R.id.login_bg_iv;
        public static final int login_eye_off_iv = R.id.login_eye_off_iv;
        public static final int login_eye_on_iv = R.id.login_eye_on_iv;
        public static final int login_facebook_login_iv = R.id.login_facebook_login_iv;
        public static final int login_forget_pw_tv = R.id.login_forget_pw_tv;
        public static final int login_get_ver_code_btn = R.id.login_get_ver_code_btn;
        public static final int login_get_ver_code_phone_et = R.id.login_get_ver_code_phone_et;
        public static final int login_google_login_iv = R.id.login_google_login_iv;
        public static final int login_input_code_ver_input = R.id.login_input_code_ver_input;
        public static final int login_input_inviter_et = R.id.login_input_inviter_et;
        public static final int login_input_nickname_et = R.id.login_input_nickname_et;
        public static final int login_layout = R.id.login_layout;
        public static final int login_login_btn = R.id.login_login_btn;
        public static final int login_login_pw_layout = R.id.login_login_pw_layout;
        public static final int login_password_et = R.id.login_password_et;
        public static final int login_perfect_info_boy_btn = R.id.login_perfect_info_boy_btn;
        public static final int login_perfect_info_girl_btn = R.id.login_perfect_info_girl_btn;
        public static final int login_perfect_info_next_btn = R.id.login_perfect_info_next_btn;
        public static final int login_perfect_info_rv = R.id.login_perfect_info_rv;
        public static final int login_phone_et = R.id.login_phone_et;
        public static final int login_propmt_tv1 = R.id.login_propmt_tv1;
        public static final int login_propmt_tv2 = R.id.login_propmt_tv2;
        public static final int login_pw_login_tv = R.id.login_pw_login_tv;
        public static final int login_resend_veri_code_tv = R.id.login_resend_veri_code_tv;
        public static final int login_security_mode_gesture_bg = R.id.login_security_mode_gesture_bg;
        /**
         * login_security_mode_skip exists both as this id and as a string at 4525. R2.id and
         * R2.string keep them apart, and one cannot replace the other.
         */
        public static final int login_security_mode_skip = R.id.login_security_mode_skip;
        public static final int login_security_mode_touchid_bg = R.id.login_security_mode_touchid_bg;
        public static final int login_select_birthday_tv = R.id.login_select_birthday_tv;
        public static final int login_select_city_tv = R.id.login_select_city_tv;
        public static final int login_service_agreement_cb = R.id.login_service_agreement_cb;
        public static final int login_set_pw_et = R.id.login_set_pw_et;
        public static final int login_set_pw_eye_off_iv = R.id.login_set_pw_eye_off_iv;
        public static final int login_set_pw_eye_on_iv = R.id.login_set_pw_eye_on_iv;
        public static final int login_set_pw_input_again_et = R.id.login_set_pw_input_again_et;
        public static final int login_set_pw_submit_btn = R.id.login_set_pw_submit_btn;
        public static final int login_type_container = R.id.login_type_container;
        public static final int login_veri_code_login_tv = R.id.login_veri_code_login_tv;
        public static final int login_veri_code_send_to_tv = R.id.login_veri_code_send_to_tv;
        public static final int login_wx_login_iv = R.id.login_wx_login_iv;
        public static final int logout_btn = R.id.logout_btn;
        /**
         * The five main_feedback_ ids are grouped by name, and their values come from R.id, not
         * from a run of literals.
         */
        public static final int main_feedback_contact_ed = R.id.main_feedback_contact_ed;
        public static final int main_feedback_gallery_rv = R.id.main_feedback_gallery_rv;
        public static final int main_feedback_input_count_tv = R.id.main_feedback_input_count_tv;
        public static final int main_feedback_input_ed = R.id.main_feedback_input_ed;
        public static final int main_feedback_submit_btn = R.id.main_feedback_submit_btn;
        public static final int my_friend_rv = R.id.my_friend_rv;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int refresh_rv = R.id.refresh_rv;
        public static final int textView5 = R.id.textView5;
        public static final int tl_action_back = R.id.tl_action_back;
        public static final int tl_action_btn = R.id.tl_action_btn;
        public static final int tl_action_more = R.id.tl_action_more;
        public static final int tv_title = R.id.tv_title;
        /**
         * The user_center_ ids run to user_center_simple_details_tv. The p1 ids here are separate
         * from the view_user_center_p1_ ids at the end of the class.
         */
        public static final int user_center_avatar_img = R.id.user_center_avatar_img;
        public static final int user_center_banner_edit_btn = R.id.user_center_banner_edit_btn;
        public static final int user_center_banner_fade_btn = R.id.user_center_banner_fade_btn;
        public static final int user_center_banner_img = R.id.user_center_banner_img;
        public static final int user_center_bar_level = R.id.user_center_bar_level;
        public static final int user_center_id_tv = R.id.user_center_id_tv;
        public static final int user_center_name_tv = R.id.user_center_name_tv;
        public static final int user_center_p1_avatar = R.id.user_center_p1_avatar;
        public static final int user_center_p1_id = R.id.user_center_p1_id;
        public static final int user_center_p1_nick = R.id.user_center_p1_nick;
        public static final int user_center_right_img = R.id.user_center_right_img;
        public static final int user_center_simple_details_tv = R.id.user_center_simple_details_tv;
        /**
         * The user_details_ ids cover five views in name order, from the add-friend button to the
         * weight text.
         */
        public static final int user_details_add_friend_btn = R.id.user_details_add_friend_btn;
        public static final int user_details_height_tv = R.id.user_details_height_tv;
        public static final int user_details_location_tv = R.id.user_details_location_tv;
        public static final int user_details_others_rv = R.id.user_details_others_rv;
        public static final int user_details_weight_tv = R.id.user_details_weight_tv;
        /**
         * The twelve user_doc_basic_ ids share a prefix and follow name order.
         */
        public static final int user_doc_basic_birth = R.id.user_doc_basic_birth;
        public static final int user_doc_basic_car = R.id.user_doc_basic_car;
        public static final int user_doc_basic_cup = R.id.user_doc_basic_cup;
        public static final int user_doc_basic_feeling = R.id.user_doc_basic_feeling;
        public static final int user_doc_basic_height = R.id.user_doc_basic_height;
        public static final int user_doc_basic_job = R.id.user_doc_basic_job;
        public static final int user_doc_basic_letter = R.id.user_doc_basic_letter;
        public static final int user_doc_basic_location = R.id.user_doc_basic_location;
        public static final int user_doc_basic_nick = R.id.user_doc_basic_nick;
        public static final int user_doc_basic_select_avatar = R.id.user_doc_basic_select_avatar;
        public static final int user_doc_basic_wechat = R.id.user_doc_basic_wechat;
        public static final int user_doc_basic_weight = R.id.user_doc_basic_weight;
        public static final int user_favorite_rv = R.id.user_favorite_rv;
        public static final int user_gallery_close_tv = R.id.user_gallery_close_tv;
        public static final int user_gallery_countdown_tv = R.id.user_gallery_countdown_tv;
        public static final int user_gallery_cover = R.id.user_gallery_cover;
        public static final int user_gallery_img = R.id.user_gallery_img;
        /**
         * The user_security_ ids run to the setting entries. The bind_phone_step_2 ids are three
         * separate views with clear, input and send suffixes.
         */
        public static final int user_security_bind_phone = R.id.user_security_bind_phone;
        public static final int user_security_bind_phone_step_2_clear = R.id.user_security_bind_phone_step_2_clear;
        public static final int user_security_bind_phone_step_2_input = R.id.user_security_bind_phone_step_2_input;
        public static final int user_security_bind_phone_step_2_send = R.id.user_security_bind_phone_step_2_send;
        public static final int user_security_bind_phone_tv = R.id.user_security_bind_phone_tv;
        public static final int user_security_modify = R.id.user_security_modify;
        public static final int user_security_my_rec = R.id.user_security_my_rec;
        public static final int user_security_my_rec_line = R.id.user_security_my_rec_line;
        public static final int user_security_new_pwd_ed = R.id.user_security_new_pwd_ed;
        public static final int user_security_old_pwd_ed = R.id.user_security_old_pwd_ed;
        public static final int user_security_rec_ed = R.id.user_security_rec_ed;
        public static final int user_security_repeat_pwd_ed = R.id.user_security_repeat_pwd_ed;
        public static final int user_security_save_btn = R.id.user_security_save_btn;
        /**
         * user_security_setting_forbid_all here is a view id, and the string class holds a string
         * of the same name at 4813. The two sit in different nested classes and are not
         * interchangeable.
         */
        public static final int user_security_setting_alert = R.id.user_security_setting_alert;
        public static final int user_security_setting_forbid_all = R.id.user_security_setting_forbid_all;
        public static final int user_security_setting_forbid_chat = R.id.user_security_setting_forbid_chat;
        public static final int user_security_setting_protect = R.id.user_security_setting_protect;
        public static final int user_select_avatar_rv = R.id.user_select_avatar_rv;
        /**
         * The seven user_setting_ ids follow name order, from block to share.
         */
        public static final int user_setting_block = R.id.user_setting_block;
        public static final int user_setting_collection = R.id.user_setting_collection;
        public static final int user_setting_doc = R.id.user_setting_doc;
        public static final int user_setting_feedback = R.id.user_setting_feedback;
        public static final int user_setting_option = R.id.user_setting_option;
        public static final int user_setting_security = R.id.user_setting_security;
        public static final int user_setting_share = R.id.user_setting_share;
        public static final int user_update_phone_code_6_view_cvcv = R.id.user_update_phone_code_6_view_cvcv;
        public static final int version_name_tv = R.id.version_name_tv;
        /**
         * The view_user_center_ ids close the class, followed by
         * view_user_profile_edit_part_switch and view_user_right_container.
         */
        public static final int view_user_center_cd_container = R.id.view_user_center_cd_container;
        public static final int view_user_center_p1_friend = R.id.view_user_center_p1_friend;
        public static final int view_user_center_p1_friend_count = R.id.view_user_center_p1_friend_count;
        public static final int view_user_center_p1_level_img = R.id.view_user_center_p1_level_img;
        public static final int view_user_center_p1_sex_icon = R.id.view_user_center_p1_sex_icon;
        public static final int view_user_center_p1_vip_level = R.id.view_user_center_p1_vip_level;
        public static final int view_user_center_p3_details = R.id.view_user_center_p3_details;
        public static final int view_user_profile_edit_part_switch = R.id.view_user_profile_edit_part_switch;
        public static final int view_user_right_container = R.id.view_user_right_container;
    }
}
