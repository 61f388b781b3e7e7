package com.ixneno.diabetes.logs;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int filterTimePeriod = 2130903040;
        public static final int typeList = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int delete_mode_bg = 2130968956;
        public static final int input_layout = 2130969191;
        public static final int tag_layout = 2130969723;

        private attr() {
        }
    }

    public static final class color {
        public static final int actionbar = 2131099676;
        public static final int addMobBorder = 2131099677;
        public static final int addMobTextColor = 2131099678;
        public static final int backgroundcolor = 2131099685;
        public static final int bg_tag1 = 2131099686;
        public static final int blackOlive = 2131099688;
        public static final int btnColor = 2131099699;
        public static final int colorAccent = 2131099708;
        public static final int colorAlpha = 2131099709;
        public static final int colorBlack = 2131099710;
        public static final int colorDivider = 2131099711;
        public static final int colorPrimary = 2131099712;
        public static final int colorPrimaryDark = 2131099713;
        public static final int colorWhite = 2131099714;
        public static final int count = 2131099726;
        public static final int dateDivider = 2131099727;
        public static final int dateTimeColor = 2131099728;
        public static final int divider = 2131099772;
        public static final int dropdownTextColor = 2131099773;
        public static final int editTextColor = 2131099774;
        public static final int editTitleColor = 2131099775;
        public static final int gnt_white = 2131099780;
        public static final int lightBlue = 2131099786;
        public static final int mainScreenToolbarBg = 2131100222;
        public static final int mainScreenToolbarIcon = 2131100223;
        public static final int native_large_bg = 2131100443;
        public static final int native_large_bg_stoke_color = 2131100444;
        public static final int native_large_button_bg = 2131100445;
        public static final int native_large_button_text_color = 2131100446;
        public static final int native_large_sub_text_color = 2131100447;
        public static final int native_large_text_color = 2131100448;
        public static final int native_med_bg = 2131100449;
        public static final int native_med_bg_grid = 2131100450;
        public static final int native_med_bg_stoke_color = 2131100451;
        public static final int native_med_button_bg = 2131100452;
        public static final int native_med_button_bg_grid = 2131100453;
        public static final int native_med_button_text_color = 2131100454;
        public static final int native_med_button_text_color_grid = 2131100455;
        public static final int native_med_sub_text_color = 2131100456;
        public static final int native_med_sub_text_color_grid = 2131100457;
        public static final int native_med_text_color = 2131100458;
        public static final int native_med_text_color_grid = 2131100459;
        public static final int native_rect_bg = 2131100460;
        public static final int native_rect_button_bg = 2131100461;
        public static final int native_rect_button_text_color = 2131100462;
        public static final int native_rect_sub_text_color = 2131100463;
        public static final int native_rect_text_color = 2131100464;
        public static final int ratingBarBackgroundColor = 2131100478;
        public static final int ratingBarColor = 2131100479;
        public static final int reportsIconBG = 2131100480;
        public static final int tabselector = 2131100493;
        public static final int tag_selector = 2131100494;
        public static final int tagaddentry = 2131100495;
        public static final int tagcolor = 2131100496;
        public static final int tagcolor1 = 2131100497;
        public static final int textColorHint = 2131100498;
        public static final int textColorRegular = 2131100499;
        public static final int textcolor = 2131100500;
        public static final int textcolor1 = 2131100501;
        public static final int textlabel = 2131100502;
        public static final int textoutput = 2131100503;
        public static final int toolbar = 2131100504;
        public static final int totalRecord = 2131100507;
        public static final int trans = 2131100508;
        public static final int translittle = 2131100509;
        public static final int translittle2 = 2131100510;
        public static final int unitTextColor = 2131100511;
        public static final int white = 2131100512;
        public static final int white_inapp = 2131100513;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165925;
        public static final int activity_vertical_margin = 2131165926;
        public static final int native_grid_height = 2131166634;
        public static final int native_large_height = 2131166635;
        public static final int native_medium_height = 2131166636;
        public static final int native_rect_height = 2131166637;
        public static final int padding10dp = 2131166653;
        public static final int padding2dp = 2131166654;
        public static final int padding4dp = 2131166655;
        public static final int padding5dp = 2131166656;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a1c = 2131230760;
        public static final int a1c1 = 2131230761;
        public static final int ad_btn_selector_rounded_actionbar = 2131230841;
        public static final int agree_and_continue = 2131230845;
        public static final int backgorundshape = 2131230848;
        public static final int background_shadow = 2131230849;
        public static final int bg_delete_tag = 2131230850;
        public static final int bg_input_tag = 2131230851;
        public static final int bg_main = 2131230852;
        public static final int blood_pressure = 2131230853;
        public static final int blood_pressure1 = 2131230854;
        public static final int blood_sugar = 2131230855;
        public static final int blood_sugar1 = 2131230856;
        public static final int btn_bg = 2131230857;
        public static final int btn_selector_rounded_actionbar = 2131230866;
        public static final int button_background = 2131230867;
        public static final int calendar = 2131230868;
        public static final int checked = 2131230869;
        public static final int clock = 2131230870;
        public static final int contract = 2131230890;
        public static final int crown = 2131230891;
        public static final int custom_checkbox = 2131230892;
        public static final int database = 2131230893;
        public static final int delete = 2131230894;
        public static final int dialog_back = 2131230900;
        public static final int dialog_button_drawable = 2131230901;
        public static final int drawer_folder = 2131230902;
        public static final int filter = 2131230905;
        public static final int filter2 = 2131230906;
        public static final int gnt_outline_shape = 2131230907;
        public static final int gnt_rounded_corners_shape = 2131230908;
        public static final int gradiante_toolbar = 2131230911;
        public static final int ic_action_ac_1 = 2131230912;
        public static final int ic_action_bp_1 = 2131230913;
        public static final int ic_action_bs_1 = 2131230914;
        public static final int ic_action_leftarrow = 2131230915;
        public static final int ic_action_md_1 = 2131230916;
        public static final int ic_action_rate = 2131230917;
        public static final int ic_action_removeads = 2131230918;
        public static final int ic_action_save = 2131230919;
        public static final int ic_action_setting = 2131230920;
        public static final int ic_action_share = 2131230921;
        public static final int ic_action_st = 2131230922;
        public static final int ic_action_wt_1 = 2131230923;
        public static final int ic_add = 2131230924;
        public static final int ic_back2 = 2131230926;
        public static final int ic_cancel = 2131230933;
        public static final int ic_check = 2131230934;
        public static final int ic_options = 2131230945;
        public static final int ic_pdf = 2131230946;
        public static final int ic_sortdown = 2131230949;
        public static final int ic_sortup = 2131230950;
        public static final int ic_unchecked = 2131230951;
        public static final int item_tag = 2131230953;
        public static final int item_tag_copy1 = 2131230954;
        public static final int mainscreen_bg = 2131230967;
        public static final int mainscreen_bg_native = 2131230968;
        public static final int medication = 2131230979;
        public static final int medication1 = 2131230980;
        public static final int menu = 2131230981;
        public static final int music = 2131231019;
        public static final int native_large_button_color = 2131231020;
        public static final int native_med_button_color = 2131231021;
        public static final int native_med_button_color_grid = 2131231022;
        public static final int native_rect_ad_text = 2131231023;
        public static final int native_rect_button_color = 2131231024;
        public static final int no_data = 2131231026;
        public static final int notification_icon = 2131231034;
        public static final int place_holder = 2131231044;
        public static final int privacy_policy = 2131231045;
        public static final int privacy_policy1 = 2131231046;
        public static final int progressbar_custom_small = 2131231047;
        public static final int reply = 2131231050;
        public static final int restore = 2131231051;
        public static final int rounded_edittext = 2131231052;
        public static final int rounded_line = 2131231053;
        public static final int row_ad_text = 2131231055;
        public static final int share = 2131231056;
        public static final int sort_down = 2131231057;
        public static final int sort_up = 2131231058;
        public static final int splash_bg = 2131231059;
        public static final int splash_logo = 2131231060;
        public static final int statistics = 2131231061;
        public static final int sugconitem = 2131231062;
        public static final int tab_background = 2131231063;
        public static final int tag_drawablel_left = 2131231065;
        public static final int tick = 2131231067;
        public static final int top_image = 2131231070;
        public static final int unchecked = 2131231071;
        public static final int weight = 2131231072;
        public static final int weight1 = 2131231073;

        private drawable() {
        }
    }

    public static final class font {
        public static final int myriadpro_bold = 2131296256;
        public static final int myriadpro_regular = 2131296257;
        public static final int myriadpro_semibold = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int AC_avgsugarconcentration = 2131361792;
        public static final int AC_avgsugstandrad = 2131361793;
        public static final int AC_date = 2131361794;
        public static final int AC_floating = 2131361795;
        public static final int AC_image1 = 2131361796;
        public static final int AC_notes = 2131361797;
        public static final int AC_spinner = 2131361798;
        public static final int AC_time = 2131361799;
        public static final int ACavgsugcon = 2131361800;
        public static final int ACavgsugconeAg = 2131361801;
        public static final int ACavgsugconunit = 2131361802;
        public static final int ACavgsugconuniteAg = 2131361803;
        public static final int ACdate = 2131361804;
        public static final int ACnote = 2131361805;
        public static final int ACnoterow = 2131361806;
        public static final int ACtime = 2131361807;
        public static final int Ads_free_version = 2131361809;
        public static final int BP_DiastolicPressure = 2131361812;
        public static final int BP_SystolicPressure = 2131361813;
        public static final int BP_date = 2131361814;
        public static final int BP_floating = 2131361815;
        public static final int BP_image1 = 2131361816;
        public static final int BP_notes = 2131361817;
        public static final int BP_pulerate = 2131361818;
        public static final int BP_pulse = 2131361819;
        public static final int BP_spinner = 2131361820;
        public static final int BP_time = 2131361821;
        public static final int BPdataitem = 2131361822;
        public static final int BPdate = 2131361823;
        public static final int BPdiastolicpressure = 2131361824;
        public static final int BPmeasurerow = 2131361825;
        public static final int BPnote = 2131361826;
        public static final int BPnoterow = 2131361827;
        public static final int BPpulserate = 2131361828;
        public static final int BPpulseraterow = 2131361829;
        public static final int BPsugarpressurelinear = 2131361830;
        public static final int BPsystolicpressure = 2131361831;
        public static final int BPtag = 2131361832;
        public static final int BPtagrow = 2131361833;
        public static final int BPtime = 2131361834;
        public static final int BS_date = 2131361835;
        public static final int BS_floating = 2131361836;
        public static final int BS_image1 = 2131361837;
        public static final int BS_notes = 2131361838;
        public static final int BS_spinner = 2131361839;
        public static final int BS_standard = 2131361840;
        public static final int BS_sugarconcentration = 2131361841;
        public static final int BS_time = 2131361842;
        public static final int BSdataitem = 2131361843;
        public static final int BSdate = 2131361844;
        public static final int BSmeasured = 2131361845;
        public static final int BSmeasurerow = 2131361846;
        public static final int BSnote = 2131361847;
        public static final int BSnoterow = 2131361848;
        public static final int BSsugarCon = 2131361849;
        public static final int BSsugarConStandard = 2131361850;
        public static final int BSsugarlinear = 2131361851;
        public static final int BStag = 2131361852;
        public static final int BStagrow = 2131361853;
        public static final int BStime = 2131361854;
        public static final int Bpmeasuredarm = 2131361855;
        public static final int DR_addreminder = 2131361857;
        public static final int DR_sound = 2131361858;
        public static final int DRdataitem = 2131361859;
        public static final int DRmeasurerow = 2131361860;
        public static final int ES_grams = 2131361861;
        public static final int ES_name = 2131361862;
        public static final int ES_save = 2131361863;
        public static final int Estimate = 2131361864;
        public static final int FDdataitem = 2131361865;
        public static final int GN_concentration = 2131361867;
        public static final int GN_standardCon = 2131361868;
        public static final int GN_standardWeight = 2131361869;
        public static final int GN_weightunitmeasurue = 2131361870;
        public static final int MD_floating = 2131361871;
        public static final int MD_image1 = 2131361872;
        public static final int MDdataitem = 2131361873;
        public static final int MDdate = 2131361874;
        public static final int MDdosage = 2131361875;
        public static final int MDdosageunit = 2131361876;
        public static final int MDmeasurerow = 2131361877;
        public static final int MDmedication = 2131361878;
        public static final int MDmedlinear = 2131361879;
        public static final int MDnote = 2131361880;
        public static final int MDnoterow = 2131361881;
        public static final int MDtag = 2131361882;
        public static final int MDtagrow = 2131361883;
        public static final int MDtime = 2131361884;
        public static final int Med_date = 2131361886;
        public static final int Med_dosage = 2131361887;
        public static final int Med_medication = 2131361888;
        public static final int Med_notes = 2131361889;
        public static final int Med_spinner = 2131361890;
        public static final int Med_time = 2131361891;
        public static final int ST_3Month = 2131361897;
        public static final int ST_DateFormat = 2131361898;
        public static final int ST_Month = 2131361899;
        public static final int ST_Week = 2131361900;
        public static final int ST_backup = 2131361901;
        public static final int ST_chart1 = 2131361902;
        public static final int ST_dailyreminder = 2131361903;
        public static final int ST_datatotrack = 2131361904;
        public static final int ST_eventname = 2131361905;
        public static final int ST_floatings = 2131361906;
        public static final int ST_general = 2131361907;
        public static final int ST_impevent = 2131361908;
        public static final int ST_recyclerViewStatistics = 2131361909;
        public static final int ST_restore = 2131361910;
        public static final int ST_signout = 2131361911;
        public static final int ST_spinnerrecords = 2131361912;
        public static final int ST_spinnertab = 2131361913;
        public static final int ST_unit3Month = 2131361914;
        public static final int ST_unit3Monthstd = 2131361915;
        public static final int ST_unitMonth = 2131361916;
        public static final int ST_unitMonthstd = 2131361917;
        public static final int ST_unitWeek = 2131361918;
        public static final int ST_unitWeekstd = 2131361919;
        public static final int STevent = 2131361920;
        public static final int WT_Weight = 2131361924;
        public static final int WT_date = 2131361925;
        public static final int WT_floating = 2131361926;
        public static final int WT_image1 = 2131361927;
        public static final int WT_notes = 2131361928;
        public static final int WT_time = 2131361929;
        public static final int WTdataitem = 2131361930;
        public static final int WTdate = 2131361931;
        public static final int WTnote = 2131361932;
        public static final int WTnoterow = 2131361933;
        public static final int WTtag = 2131361934;
        public static final int WTtagrow = 2131361935;
        public static final int WTtime = 2131361936;
        public static final int WTunit = 2131361937;
        public static final int WTweight = 2131361938;
        public static final int WTweightmeasurelinear = 2131361939;
        public static final int a1c = 2131361940;
        public static final int a1c_main = 2131361941;
        public static final int ac_save = 2131361943;
        public static final int ad = 2131362000;
        public static final int adLayout = 2131362001;
        public static final int ad_txt = 2131362002;
        public static final int ad_txt1 = 2131362003;
        public static final int agreeAndContinue = 2131362007;
        public static final int app_toolbar = 2131362017;
        public static final int appinstall_app_icon = 2131362018;
        public static final int appinstall_body = 2131362019;
        public static final int appinstall_call_to_action = 2131362020;
        public static final int appinstall_headline = 2131362021;
        public static final int appinstall_image = 2131362022;
        public static final int appinstall_media = 2131362023;
        public static final int appinstall_price = 2131362024;
        public static final int appinstall_stars = 2131362025;
        public static final int appinstall_store = 2131362026;
        public static final int back = 2131362035;
        public static final int back_main = 2131362036;
        public static final int backlayout = 2131362037;
        public static final int backup_and_restore1 = 2131362038;
        public static final int bannerView = 2131362039;
        public static final int bg_save = 2131362046;
        public static final int bg_switch = 2131362047;
        public static final int bgcancle = 2131362048;
        public static final int bgdata = 2131362049;
        public static final int bglink = 2131362050;
        public static final int bgsave = 2131362051;
        public static final int bgspinner = 2131362052;
        public static final int bgswitch = 2131362053;
        public static final int bgtime = 2131362054;
        public static final int blood_pressure = 2131362056;
        public static final int blood_pressure_main = 2131362057;
        public static final int blood_sugar = 2131362058;
        public static final int blood_sugar_main = 2131362059;
        public static final int bp_save = 2131362065;
        public static final int btn = 2131362072;
        public static final int btnCancel = 2131362073;
        public static final int btnDelete = 2131362074;
        public static final int btnMerge = 2131362075;
        public static final int btnOk = 2131362076;
        public static final int cancel = 2131362080;
        public static final int cardBuyPlan = 2131362082;
        public static final int cardDateFrom = 2131362083;
        public static final int cardDateTo = 2131362084;
        public static final int cardExport = 2131362085;
        public static final int cardNative = 2131362086;
        public static final int cardPrice = 2131362087;
        public static final int cardReports = 2131362088;
        public static final int card_view = 2131362089;
        public static final int chkdylPressure = 2131362101;
        public static final int chkpulse = 2131362102;
        public static final int chksysPressure = 2131362103;
        public static final int close = 2131362110;
        public static final int contentad_advertiser = 2131362119;
        public static final int contentad_body = 2131362120;
        public static final int contentad_body1 = 2131362121;
        public static final int contentad_call_to_action = 2131362122;
        public static final int contentad_call_to_action1 = 2131362123;
        public static final int contentad_headline = 2131362124;
        public static final int contentad_headline1 = 2131362125;
        public static final int contentad_image = 2131362126;
        public static final int contentad_image1 = 2131362127;
        public static final int contentad_logo = 2131362128;
        public static final int count = 2131362133;
        public static final int datatoR = 2131362142;
        public static final int drawer_layout = 2131362183;
        public static final int edit_tag_view = 2131362191;
        public static final int endTime = 2131362196;
        public static final int ev_data = 2131362201;
        public static final int ev_switch = 2131362202;
        public static final int eventSpinner = 2131362203;
        public static final int eventnamereminder = 2131362204;
        public static final int fd_save = 2131362210;
        public static final int filename = 2131362211;
        public static final int filterButton = 2131362216;
        public static final int flAdPlaceHolder = 2131362223;
        public static final int fl_adplaceholder = 2131362224;
        public static final int frmMainBannerView = 2131362229;
        public static final int frmShimmer = 2131362230;
        public static final int grams = 2131362241;
        public static final int headerText = 2131362247;
        public static final int icon = 2131362256;
        public static final int imageView = 2131362263;
        public static final int imagetype = 2131362264;
        public static final int imgAdd = 2131362265;
        public static final int imgBack = 2131362266;
        public static final int imgDelete = 2131362267;
        public static final int imgDrawer = 2131362268;
        public static final int imgOptions = 2131362269;
        public static final int imgRestore = 2131362270;
        public static final int impevent = 2131362272;
        public static final int includedToolbar = 2131362274;
        public static final int inputTag = 2131362277;
        public static final int insStd = 2131362278;
        public static final int kelo = 2131362286;
        public static final int label = 2131362287;
        public static final int lin = 2131362294;
        public static final int linBack = 2131362295;
        public static final int linButton = 2131362296;
        public static final int linData = 2131362297;
        public static final int linDriveBackUp = 2131362298;
        public static final int linLocalBackUp = 2131362299;
        public static final int linMain = 2131362300;
        public static final int linMainTool = 2131362301;
        public static final int linMenu = 2131362302;
        public static final int linNoData = 2131362303;
        public static final int linRate = 2131362304;
        public static final int linTakeBackUp = 2131362305;
        public static final int lineardelete = 2131362309;
        public static final int linearselect = 2131362310;
        public static final int linearuploaddrive = 2131362311;
        public static final int linearview = 2131362312;
        public static final int list_itemselection = 2131362315;
        public static final int list_itemselectionData = 2131362316;
        public static final int ll = 2131362317;
        public static final int ln_ClearAll = 2131362318;
        public static final int logo = 2131362319;
        public static final int lview1 = 2131362320;
        public static final int main = 2131362322;
        public static final int main_layout = 2131362323;
        public static final int mainlayout = 2131362324;
        public static final int md_save = 2131362351;
        public static final int medication = 2131362352;
        public static final int medication_main = 2131362353;
        public static final int menuDelete = 2131362354;
        public static final int menuOpen = 2131362355;
        public static final int menuShare = 2131362356;
        public static final int message = 2131362357;
        public static final int no_backup_file = 2131362403;
        public static final int nsv = 2131362410;
        public static final int ok = 2131362415;
        public static final int one_time_purchase = 2131362420;
        public static final int pdf_report = 2131362447;
        public static final int periodTV = 2131362450;
        public static final int pound = 2131362455;
        public static final int privacyPolicy = 2131362457;
        public static final int privacy_policy = 2131362458;
        public static final int programTitle = 2131362459;
        public static final int progressLayout = 2131362460;
        public static final int progressbar = 2131362463;
        public static final int proversion = 2131362464;
        public static final int radioDrive = 2131362466;
        public static final int radioGroup = 2131362467;
        public static final int radioLocal = 2131362468;
        public static final int radioNonPersonalized = 2131362469;
        public static final int radioPersonalized = 2131362470;
        public static final int rate = 2131362471;
        public static final int recycler = 2131362474;
        public static final int recyclerView = 2131362475;
        public static final int recyclerView_files = 2131362476;
        public static final int recyclerViewreminder = 2131362477;
        public static final int relShimmer = 2131362478;
        public static final int remindername = 2131362479;
        public static final int remindertime = 2131362480;
        public static final int rl = 2131362487;
        public static final int save = 2131362490;
        public static final int selecteventremindername = 2131362513;
        public static final int settings = 2131362515;
        public static final int share = 2131362516;
        public static final int shareBloodSugar = 2131362517;
        public static final int share_bluetooth_other = 2131362518;
        public static final int shimmerLayout = 2131362521;
        public static final int shimmerView = 2131362522;
        public static final int sortDown = 2131362535;
        public static final int sortUp = 2131362536;
        public static final int sort_new = 2131362537;
        public static final int sort_old = 2131362538;
        public static final int spinnerArray = 2131362542;
        public static final int spinnerArrayTab = 2131362543;
        public static final int spinnerDateFormat = 2131362544;
        public static final int spinnerType = 2131362545;
        public static final int startTime = 2131362558;
        public static final int statesBloodSugar = 2131362561;
        public static final int statesChart = 2131362562;
        public static final int statistics = 2131362565;
        public static final int tabContent = 2131362571;
        public static final int termsOfService = 2131362586;
        public static final int textDesc = 2131362589;
        public static final int textTitle = 2131362594;
        public static final int textView5 = 2131362596;
        public static final int textview = 2131362607;
        public static final int tick_1 = 2131362608;
        public static final int tick_2 = 2131362609;
        public static final int tick_31 = 2131362610;
        public static final int timePeriodSpinner = 2131362612;
        public static final int title = 2131362613;
        public static final int toolbar = 2131362617;
        public static final int toolbarText = 2131362618;
        public static final int topPanel = 2131362620;
        public static final int top_layout = 2131362621;
        public static final int track = 2131362623;
        public static final int txt = 2131362635;
        public static final int txtDate = 2131362636;
        public static final int txtDateFrom = 2131362637;
        public static final int txtDateTo = 2131362638;
        public static final int txtDec = 2131362639;
        public static final int txtDesc1 = 2131362640;
        public static final int txtDesc2 = 2131362641;
        public static final int txtDesc3 = 2131362642;
        public static final int txtKey = 2131362643;
        public static final int txtName = 2131362644;
        public static final int txtPath = 2131362645;
        public static final int txtPercent = 2131362646;
        public static final int txtRestorePurchase = 2131362647;
        public static final int txtSize = 2131362648;
        public static final int txtTitle = 2131362649;
        public static final int txtValue = 2131362650;
        public static final int txtdelete = 2131362651;
        public static final int txtfiledate = 2131362652;
        public static final int txtfilesize = 2131362653;
        public static final int txtfiletitle = 2131362654;
        public static final int txtprivacy = 2131362655;
        public static final int txtupload_drive = 2131362656;
        public static final int typeW = 2131362657;
        public static final int unit = 2131362660;
        public static final int usStd = 2131362663;
        public static final int userAgreement = 2131362665;
        public static final int weight = 2131362676;
        public static final int weight_main = 2131362677;
        public static final int wt_save = 2131362686;

        private id() {
        }
    }

    public static final class layout {
        public static final int a1c_row_item = 2131558400;
        public static final int activity_a1c = 2131558429;
        public static final int activity_backup_restore = 2131558430;
        public static final int activity_blood_pressure = 2131558431;
        public static final int activity_blood_sugar = 2131558432;
        public static final int activity_data_restore = 2131558433;
        public static final int activity_disclosur = 2131558434;
        public static final int activity_medication = 2131558435;
        public static final int activity_pro_version = 2131558436;
        public static final int activity_report = 2131558437;
        public static final int activity_reports_list = 2131558438;
        public static final int activity_restore_list = 2131558439;
        public static final int activity_statistics = 2131558440;
        public static final int activity_weight = 2131558441;
        public static final int ad_admob_native_large = 2131558442;
        public static final int ad_admob_native_medium = 2131558443;
        public static final int ad_admob_native_medium_new = 2131558444;
        public static final int ad_admob_native_rectangle = 2131558445;
        public static final int ad_admob_shimmer_medium = 2131558446;
        public static final int ad_admob_shimmer_rectangle = 2131558447;
        public static final int ad_native_shimmer_medium = 2131558448;
        public static final int alert_dialog = 2131558450;
        public static final int alert_dialog_addmob = 2131558451;
        public static final int alert_dialog_backup = 2131558452;
        public static final int alert_dialog_restore = 2131558453;
        public static final int bacup_restore_progress_dialog = 2131558454;
        public static final int blood_pressure_item = 2131558455;
        public static final int blood_sugar_item = 2131558456;
        public static final int bloodsugar_reminder = 2131558457;
        public static final int create_a1c_activity_log = 2131558460;
        public static final int create_blood_pressure_activity_log = 2131558461;
        public static final int create_blood_sugar_activity_log = 2131558462;
        public static final int create_medication_activity_log = 2131558463;
        public static final int create_weight_activity_log = 2131558464;
        public static final int customtablayout = 2131558466;
        public static final int dailyreminder_activity = 2131558467;
        public static final int datatotrack_activity = 2131558468;
        public static final int datatotrack_row_item = 2131558469;
        public static final int dialog = 2131558485;
        public static final int dialog_open_file = 2131558486;
        public static final int estmate_activity = 2131558489;
        public static final int fileadapter_item = 2131558490;
        public static final int filter_dialog = 2131558491;
        public static final int general = 2131558492;
        public static final int graph_statistics = 2131558493;
        public static final int important_event_item = 2131558496;
        public static final int importantevent_activity = 2131558497;
        public static final int main_activity = 2131558503;
        public static final int main_homeactivity = 2131558504;
        public static final int medication_item = 2131558519;
        public static final int progress_dialog = 2131558559;
        public static final int reminder_item = 2131558560;
        public static final int report_pdf_item = 2131558561;
        public static final int restore_item = 2131558562;
        public static final int row_post_ads_layout = 2131558563;
        public static final int select_reminder_dialog = 2131558568;
        public static final int settings = 2131558569;
        public static final int shimmer_ad_admob_native_rectangle = 2131558570;
        public static final int simple_dialog = 2131558571;
        public static final int simple_spinner_dropdown_item = 2131558572;
        public static final int simple_spinner_item = 2131558573;
        public static final int spinner_date_item = 2131558574;
        public static final int spinner_item_estimate = 2131558575;
        public static final int spinner_item_event = 2131558576;
        public static final int spinner_item_tab = 2131558577;
        public static final int splash_activity = 2131558578;
        public static final int statistics_event_item = 2131558579;
        public static final int toolbar_binding = 2131558581;
        public static final int view_default_input_tag = 2131558582;
        public static final int view_default_tag = 2131558583;
        public static final int weight_item = 2131558584;
        public static final int weight_unit_dialog = 2131558585;
        public static final int zip_list_dialog = 2131558586;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main = 2131689472;
        public static final int backup_menu = 2131689473;
        public static final int fd_save = 2131689474;
        public static final int report_options_menu = 2131689475;
        public static final int report_toolbar = 2131689476;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Time = 2131951616;
        public static final int acceptAndContinue = 2131951644;
        public static final int action_cancel = 2131951645;
        public static final int action_delete = 2131951646;
        public static final int add_free_version = 2131951647;
        public static final int all_record = 2131951648;
        public static final int app_description1 = 2131951650;
        public static final int app_description2 = 2131951651;
        public static final int app_description3 = 2131951652;
        public static final int app_name = 2131951653;
        public static final int backup = 2131951655;
        public static final int backupRestore = 2131951656;
        public static final int blood_sugar_log_diabetes_tracker = 2131951657;
        public static final int buy_plan = 2131951664;
        public static final int cancel = 2131951672;
        public static final int current_month = 2131951696;
        public static final int current_week = 2131951697;
        public static final int data = 2131951698;
        public static final int date = 2131951699;
        public static final int datetime = 2131951700;
        public static final int default_web_client_id = 2131951701;
        public static final int delete = 2131951702;
        public static final int delete_header = 2131951703;
        public static final int delete_successfully = 2131951704;
        public static final int delete_summery = 2131951705;
        public static final int diabetes = 2131951706;
        public static final int drive_backups = 2131951707;
        public static final int drive_restore = 2131951708;
        public static final int error_to_retrieve_file = 2131951711;
        public static final int exit = 2131951712;
        public static final int export_reports_to_check_or_share = 2131951713;
        public static final int export_successfully = 2131951714;
        public static final int export_to_pdf = 2131951715;
        public static final int failed_to_export = 2131951719;
        public static final int failed_to_import = 2131951720;
        public static final int filter_record = 2131951725;
        public static final int gcm_defaultSenderId = 2131951726;
        public static final int general = 2131951727;
        public static final int google_api_key = 2131951728;
        public static final int google_app_id = 2131951729;
        public static final int google_crash_reporting_api_key = 2131951730;
        public static final int google_storage_bucket = 2131951731;
        public static final int import_successfully = 2131951734;
        public static final int international_standard = 2131951735;
        public static final int kilograms_kg = 2131951737;
        public static final int last_14_day = 2131951738;
        public static final int last_30_day = 2131951739;
        public static final int last_7_day = 2131951740;
        public static final int last_90_day = 2131951741;
        public static final int local_backups = 2131951742;
        public static final int local_restore = 2131951743;
        public static final int merge = 2131951782;
        public static final int navigation_drawer_close = 2131951848;
        public static final int navigation_drawer_open = 2131951849;
        public static final int noDataDescBackup = 2131951850;
        public static final int noDataTitleBackup = 2131951851;
        public static final int no_backup_files = 2131951852;
        public static final int no_reports_found = 2131951853;
        public static final int non_personalized = 2131951854;
        public static final int now_you_can_purchase_advertisement_free_version_of_our_application = 2131951858;
        public static final int ok = 2131951867;
        public static final int permissionDisclose = 2131951873;
        public static final int personalized = 2131951874;
        public static final int please_wait = 2131951875;
        public static final int pounds_lb = 2131951876;
        public static final int privacy_policy = 2131951877;
        public static final int pro_version = 2131951878;
        public static final int pro_version_afterpurchase = 2131951879;
        public static final int pro_version_benefit = 2131951880;
        public static final int project_id = 2131951881;
        public static final int rationale_contact = 2131951891;
        public static final int rationale_export = 2131951892;
        public static final int rationale_save = 2131951893;
        public static final int restore = 2131951894;
        public static final int restore_data_from_drive_backups = 2131951895;
        public static final int restore_data_from_local_backups = 2131951896;
        public static final int restore_dialog_summery = 2131951897;
        public static final int restore_msg = 2131951898;
        public static final int save = 2131951906;
        public static final int select_period = 2131951911;
        public static final int select_type = 2131951912;
        public static final int share_using = 2131951913;
        public static final int sign_in_error = 2131951916;
        public static final int strAdmobAppId = 2131951918;
        public static final int take_backup = 2131951919;
        public static final int take_backup_of_data = 2131951920;
        public static final int take_local_backup_of_your_data = 2131951921;
        public static final int termsOfService = 2131951922;
        public static final int termsOfServiceSummery = 2131951923;
        public static final int time_period_from = 2131951924;
        public static final int total = 2131951926;
        public static final int tracker = 2131951927;
        public static final int unable_to_delete = 2131951928;
        public static final int us_standard = 2131951929;
        public static final int view_reports = 2131951930;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int AppThemeDialogActionBar = 2132017166;
        public static final int AppTheme_Dialog_Alert_AddMob = 2132017164;
        public static final int AppTheme_NoActionBar = 2132017165;
        public static final int CardViewCommon = 2132017446;
        public static final int ImageViewButtonCommon = 2132017449;
        public static final int ImageViewNoDataCommon = 2132017450;
        public static final int SCBSwitch = 2132017502;
        public static final int SpinnerTheme = 2132017565;
        public static final int TextViewDescCommon = 2132017686;
        public static final int TextViewEditInvoiceValue = 2132017687;
        public static final int TextViewEditInvoiceValueBold = 2132017688;
        public static final int TextViewTitleCommon = 2132017689;
        public static final int ToolbarStyle = 2132017910;
        public static final int shimmerTheme = 2132018295;
        public static final int spinnerDropDownItemStyle = 2132018296;
        public static final int spinnerItemStyle = 2132018297;
        public static final int toolbar = 2132018298;
        public static final int toolbarStyle = 2132018299;
        public static final int toolbartheme1 = 2132018300;
        public static final int yourTheme = 2132018301;

        private style() {
        }
    }

    public static final class styleable {
        public static final int EditTag_delete_mode_bg = 0;
        public static final int EditTag_input_layout = 1;
        public static final int EditTag_tag_layout = 2;
        public static final int[] EditTag = {R.attr.delete_mode_bg, R.attr.input_layout, R.attr.tag_layout};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132148226;

        private xml() {
        }
    }
}
