package com.dalnovia.app.social.sevennight;

// Resource identifier holder. The nested style class lists the style resource identifiers.
public final class R2 {

    /**
     * Every value here is a compile-time constant, so the Java compiler copies it into each class
     * that reads it. Changing a number has no effect on code already compiled against the old
     * value until that code is recompiled. Together the fields use every number from 4903 through
     * 5194 once, 292 names for 292 values with no gaps or repeats. A new entry therefore either
     * goes above 5194 or takes a number another name already holds. Since each field is a constant
     * expression, it can serve as a switch case label, and two equal values in one switch would
     * not compile.
     */
    public static final class style {
        /**
         * This run holds 4936 to 4947, so it comes numerically after the Base_Theme run below
         * (4903 to 4935) even though it is listed first. Line order in this class is not value
         * order, and a neighbouring line is no guide to a neighbouring number.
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

        public static final int Base_Theme_AppCompat = 4903;
        public static final int Base_Theme_AppCompat_CompactMenu = 4904;
        public static final int Base_Theme_AppCompat_Dialog = 4905;
        /**
         * This is 4909, listed before Dialog_Alert (4906) but numbered after Dialog_MinWidth
         * (4908). Within a run, a name that continues with an underscore gets a lower number than
         * one that continues with a letter. Light_DialogWhenLarge follows the same rule at 4916.
         */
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

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4982;
        /**
         * The V7 run (4978 to 4985) is numbered after the V28 run (4976 to 4977). Names are
         * compared as text, and '7' is greater than '2'.
         */
        public static final int Base_V7_Theme_AppCompat = 4978;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4979;
        public static final int Base_V7_Theme_AppCompat_Light = 4980;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4981;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4983;
        public static final int Base_V7_Widget_AppCompat_EditText = 4984;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4985;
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
        /**
         * ButtonBar (5003) and ButtonBar_AlertDialog (5004) come after the whole Button_ set,
         * which runs from 4997 to 5002, even though they are listed among it.
         */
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
         * The V14 through V28 entries (4948 to 4977) fill the numbers between the ThemeOverlay run
         * ending at 4947 and the V7 run starting at 4978. Within V21, the ThemeOverlay entry
         * (4968) follows the Theme entries (4960 to 4967) numerically.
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
         * This run takes the top 40 values, 5155 to 5194.
         * TextAppearance_AppCompat_Widget_Button_Borderless_Colored at 5194 is the highest number
         * in the class, so the next unused value is 5195.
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
         * The overlay entries run from 5096 to 5110 and the two underlay entries continue at 5111
         * and 5112.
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
        /**
         * This is 5110, listed before the Search_DropDown entries but numbered after them (5105 to
         * 5109). "Search_" is ordered ahead of "SearchV".
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5110;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5105;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5106;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5107;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5108;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5109;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5111;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5112;

        /**
         * This run covers 5081 to 5094. The V21 and V25 entries sit between the unversioned
         * ThemeOverlay entries (up to 5089) and Platform_Widget_AppCompat_Spinner (5094).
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

        public static final int ShapeAppearance_MaterialComponents = 5121;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5122;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5123;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5124;
        public static final int ShapeAppearance_MaterialComponents_Test = 5125;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5126;

        /**
         * This run continues directly from ShapeAppearance_MaterialComponents_Tooltip (5126) and
         * covers 5127 to 5141.
         */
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
         * These single-name styles hold 5058 to 5067 in the order listed. BottomDialogAnimation
         * (5057) sits just before them.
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
         * This is 5056, directly after Base_Widget_MaterialComponents_TextView (5055) and apart
         * from the other Base_ runs. A search by value cannot assume that names sharing a prefix
         * hold adjacent numbers.
         */
        public static final int Base_Translucent = 5056;

        public static final int BottomDialogAnimation = 5057;

        /**
         * This is 5068, between ImageBrowserTheme (5067) and
         * MaterialAlertDialog_MaterialComponents (5069), not next to the other dialog animations.
         */
        public static final int LeftDialogAnimation = 5068;

        /**
         * This is 5095, between Platform_Widget_AppCompat_Spinner (5094) and
         * RtlOverlay_DialogWindowTitle_AppCompat (5096).
         */
        public static final int RightDialogAnimation = 5095;

        /**
         * This run holds 5069 to 5078. PatternLockTheme (5079) and PatternView (5080) follow it
         * directly, ahead of the Platform run at 5081.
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
        public static final int PatternLockTheme = 5079;
        public static final int PatternView = 5080;

        /**
         * This run holds 5113 to 5120, between RtlUnderlay_Widget_AppCompat_ActionButton_Overflow
         * (5112) and ShapeAppearance_MaterialComponents (5121).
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
         * These two hold 5142 and 5143, between ShapeAppearanceOverlay_TopRightDifferentCornerSize
         * (5141) and the Test entries starting at 5144.
         */
        public static final int SimpleCheckbox = 5142;
        public static final int SmartRefreshStyle = 5143;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5144;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5145;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5146;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5147;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5148;
        /**
         * This is 5149, after the Test_ entries (5144 to 5148). The names with an underscore
         * directly after "Test" are numbered ahead of those that continue with a letter.
         */
        public static final int TestStyleWithLineHeight = 5149;
        public static final int TestStyleWithLineHeightAppearance = 5150;
        public static final int TestStyleWithThemeLineHeightAttribute = 5151;
        public static final int TestStyleWithoutLineHeight = 5152;
        public static final int TestThemeWithLineHeight = 5153;
        public static final int TestThemeWithLineHeightDisabled = 5154;
    }
}
