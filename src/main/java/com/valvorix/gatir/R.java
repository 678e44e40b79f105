package com.valvorix.gatir;

public final class R {

    public static final class array {
        public static int OrderType = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int dividerColor = 2130968977;
        public static int fullscreenBackgroundColor = 2130969135;
        public static int fullscreenTextColor = 2130969136;
        public static int nt_title = 2130969495;
        public static int windowBackgroundColorSub = 2130969950;

        private attr() {
        }
    }

    public static final class color {
        public static int active = 2131099675;
        public static int background = 2131099678;
        public static int black = 2131099683;
        public static int black_overlay = 2131099684;
        public static int blue = 2131099685;
        public static int buttontext = 2131099698;
        public static int danger = 2131099716;
        public static int darkGray = 2131099717;
        public static int gray = 2131099764;
        public static int green = 2131099765;
        public static int inactive = 2131099768;
        public static int light_blue_600 = 2131099769;
        public static int light_blue_900 = 2131099770;
        public static int light_blue_A200 = 2131099771;
        public static int light_blue_A400 = 2131099772;
        public static int orange = 2131100430;
        public static int pure_white = 2131100439;
        public static int purple_200 = 2131100440;
        public static int purple_500 = 2131100441;
        public static int purple_700 = 2131100442;
        public static int purple_transparent = 2131100443;
        public static int teal_200 = 2131100456;
        public static int teal_700 = 2131100457;
        public static int transparent = 2131100460;
        public static int white = 2131100488;

        private color() {
        }
    }

    public static final class dimen {
        public static int charging_locations_list_peek_height = 2131165271;
        public static int dimen_0 = 2131165329;
        public static int dimen_16 = 2131165330;
        public static int dimen_32 = 2131165331;
        public static int dimen_60 = 2131165332;
        public static int fab_margin = 2131165335;
        public static int font_size_16 = 2131165339;
        public static int font_size_24 = 2131165340;
        public static int list_item_spacing = 2131165351;
        public static int list_item_spacing_half = 2131165352;
        public static int small_margin = 2131165992;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_charge_amount = 2131230842;
        public static int bg_charge_amount_selected = 2131230843;
        public static int bg_discount = 2131230844;
        public static int bg_discount_code = 2131230845;
        public static int border_shape_rounded = 2131230847;
        public static int bottomline_shape = 2131230848;
        public static int car = 2131230858;
        public static int cargo_s_marker = 2131230859;
        public static int destination = 2131230885;
        public static int ic_arrow_next = 2131230890;
        public static int ic_back = 2131230891;
        public static int ic_basket = 2131230892;
        public static int ic_call = 2131230893;
        public static int ic_cash = 2131230900;
        public static int ic_check = 2131230901;
        public static int ic_clock = 2131230903;
        public static int ic_copy = 2131230905;
        public static int ic_discount = 2131230906;
        public static int ic_downward = 2131230907;
        public static int ic_exit = 2131230908;
        public static int ic_filter = 2131230909;
        public static int ic_home = 2131230910;
        public static int ic_launcher_background = 2131230912;
        public static int ic_launcher_foreground = 2131230913;
        public static int ic_list = 2131230914;
        public static int ic_location = 2131230915;
        public static int ic_message = 2131230923;
        public static int ic_no_data = 2131230928;
        public static int ic_notification = 2131230929;
        public static int ic_phone = 2131230930;
        public static int ic_search_24 = 2131230931;
        public static int ic_support = 2131230933;
        public static int ic_upward = 2131230934;
        public static int ic_user = 2131230935;
        public static int ic_user_loc = 2131230936;
        public static int ic_wallet = 2131230937;
        public static int img = 2131230938;
        public static int img_1 = 2131230939;
        public static int login_auth_shape = 2131230941;
        public static int logo = 2131230942;
        public static int logo1 = 2131230943;
        public static int motorbike_marker = 2131230970;
        public static int mylocation_marker = 2131231008;
        public static int origin = 2131231025;
        public static int outline_settings_24 = 2131231030;
        public static int rating_star = 2131231033;
        public static int search_et_shape = 2131231035;
        public static int selected_border_shape = 2131231036;
        public static int shape_call = 2131231037;
        public static int shape_gradient = 2131231038;
        public static int user = 2131231067;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int normal = 2131296257;
        public static int regular = 2131296258;
        public static int regular_400 = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int AddressTitle_layout = 2131361793;
        public static int FirstFragment = 2131361798;
        public static int PaymentRadioGroup = 2131361801;
        public static int SecondFragment = 2131361807;
        public static int SignUpOnline_btn = 2131361808;
        public static int Street_editText = 2131361809;
        public static int Street_layout = 2131361810;
        public static int Vehicles_RV = 2131361813;
        public static int accountItemMenu = 2131361848;
        public static int action_FirstFragment_to_SecondFragment = 2131361853;
        public static int action_SecondFragment_to_FirstFragment = 2131361854;
        public static int addressTitle = 2131361875;
        public static int addressTitle_editText = 2131361876;
        public static int address_item = 2131361877;
        public static int address_text = 2131361878;
        public static int address_text_layout = 2131361879;
        public static int alley_layout = 2131361886;
        public static int alley_user = 2131361887;
        public static int amountForCharge_et = 2131361889;
        public static int amountForCharge_layout = 2131361890;
        public static int amount_tv = 2131361891;
        public static int animationView = 2131361896;
        public static int appBarLayout = 2131361899;
        public static int app_toolbar = 2131361900;
        public static int auth_tv = 2131361904;
        public static int backBtn = 2131361910;
        public static int bannerSliderViewPager = 2131361911;
        public static int block_user = 2131361917;
        public static int bottomSheet = 2131361920;
        public static int bottom_navigation = 2131361921;
        public static int btn_applyCoupon = 2131361931;
        public static int btn_changeProfile = 2131361932;
        public static int btn_copy_code = 2131361933;
        public static int callToDriverBtn = 2131361942;
        public static int canceled_orders = 2131361945;
        public static int carName = 2131361946;
        public static int carPlaque = 2131361947;
        public static int chargeAmounts = 2131361957;
        public static int chargeBottomSheet_dragHandle = 2131361958;
        public static int code_input = 2131361968;
        public static int code_input_layout = 2131361969;
        public static int completed_orders = 2131361971;
        public static int confirm_location_btn = 2131361975;
        public static int credit_tv = 2131361989;
        public static int currentBullanceSection = 2131361990;
        public static int currentBullunce = 2131361991;
        public static int currentOrderPrice = 2131361992;
        public static int currentOrderPriceSection = 2131361993;
        public static int currentOrderedService = 2131361994;
        public static int deliverFullNameLayout = 2131362008;
        public static int deliverFullName_tv = 2131362009;
        public static int deliverPhoneLayout = 2131362010;
        public static int deliverPhone_tv = 2131362011;
        public static int deliveryBottomSheet = 2131362012;
        public static int delivery_section = 2131362013;
        public static int departmantLayout = 2131362015;
        public static int departmant_et = 2131362016;
        public static int department_editText = 2131362017;
        public static int department_layout = 2131362018;
        public static int descard_order_btn = 2131362020;
        public static int description_editText = 2131362022;
        public static int description_layout = 2131362023;
        public static int discountItemMenu = 2131362037;
        public static int discountName = 2131362038;
        public static int discount_code = 2131362039;
        public static int discount_date_limit = 2131362040;
        public static int discount_editText = 2131362041;
        public static int discount_layout = 2131362042;
        public static int discount_limit = 2131362043;
        public static int driverName = 2131362054;
        public static int driver_img = 2131362055;
        public static int editTextText_vendorSearch = 2131362062;
        public static int email = 2131362066;
        public static int email_layout = 2131362067;
        public static int email_user = 2131362068;
        public static int emptyStateMessageTv = 2131362070;
        public static int emptyStateRootView = 2131362071;
        public static int enterOrExit_btn = 2131362078;
        public static int finalizeRequestSection = 2131362088;
        public static int findMe_btn = 2131362089;
        public static int firstName_editText = 2131362090;
        public static int firstName_layout = 2131362091;
        public static int floor_layout = 2131362101;
        public static int floor_tv = 2131362102;
        public static int floor_user = 2131362103;
        public static int fragment_container = 2131362106;
        public static int fullnameLayout = 2131362109;
        public static int fullname_et = 2131362110;
        public static int homeFragment = 2131362127;
        public static int imageView = 2131362137;
        public static int img_Vehicle = 2131362143;
        public static int inFlow_orders = 2131362145;
        public static int increasedAmount_tv = 2131362147;
        public static int iv_serviceCategory = 2131362156;
        public static int lastName_editText = 2131362160;
        public static int lastName_layout = 2131362161;
        public static int line_order = 2131362172;
        public static int list = 2131362174;
        public static int loadingView = 2131362177;
        public static int main = 2131362182;
        public static int main_navigation_xml = 2131362183;
        public static int map = 2131362184;
        public static int mapCenterSelector = 2131362185;
        public static int materialCardView = 2131362190;
        public static int mobile_number_input = 2131362218;
        public static int mobile_number_input_layout = 2131362219;
        public static int nationalCode_layout = 2131362252;
        public static int nationalCode_user = 2131362253;
        public static int nav_graph = 2131362255;
        public static int nav_host_fragment = 2131362256;
        public static int newAddressBtn = 2131362269;
        public static int orderSum_tv = 2131362295;
        public static int order_date_tv = 2131362296;
        public static int order_status_tv = 2131362297;
        public static int order_vendor_image = 2131362298;
        public static int ordersFragment = 2131362299;
        public static int orders_btn = 2131362300;
        public static int password_user = 2131362311;
        public static int password_user_layout = 2131362312;
        public static int payFromCash = 2131362315;
        public static int payFromGateway = 2131362316;
        public static int payFromWallet = 2131362317;
        public static int payOrder_btn = 2131362318;
        public static int pay_btn = 2131362319;
        public static int payable_charge = 2131362320;
        public static int payablechargeSection = 2131362321;
        public static int paymentInfo = 2131362322;
        public static int phone = 2131362325;
        public static int phoneNumber_layout = 2131362326;
        public static int phoneNumber_user = 2131362327;
        public static int plaqueLayout = 2131362329;
        public static int plaque_et = 2131362330;
        public static int pluque_layout = 2131362331;
        public static int pluque_tv = 2131362332;
        public static int pluque_user = 2131362333;
        public static int profileBtn = 2131362339;
        public static int profileFragment = 2131362340;
        public static int proviences_btn = 2131362343;
        public static int ratingBar = 2131362345;
        public static int report_user = 2131362349;
        public static int requestPriceTv = 2131362350;
        public static int request_datetime = 2131362351;
        public static int request_state_icon = 2131362352;
        public static int request_state_txt = 2131362353;
        public static int rv_address = 2131362365;
        public static int rv_discounts = 2131362366;
        public static int rv_modules = 2131362367;
        public static int rv_orders = 2131362368;
        public static int rv_transactions = 2131362369;
        public static int selectContact_btn = 2131362391;
        public static int selectedAddress_tv = 2131362394;
        public static int send_code_button = 2131362396;
        public static int senderPhoneLayout = 2131362397;
        public static int senderPhone_tv = 2131362398;
        public static int serviceName_order = 2131362399;
        public static int serviceStatus = 2131362400;
        public static int sliderIndicator = 2131362411;
        public static int submitDelivery_btn = 2131362446;
        public static int submitDiscount_btn = 2131362447;
        public static int submitUserAddress_btn = 2131362448;
        public static int submitUserInfo_btn = 2131362449;
        public static int submit_btn = 2131362451;
        public static int textView = 2131362474;
        public static int textView2 = 2131362475;
        public static int text_order_payment_info = 2131362479;
        public static int textdeccription = 2131362483;
        public static int texttitle = 2131362490;
        public static int titleImage = 2131362494;
        public static int title_Vehicle = 2131362495;
        public static int toggleGroup_orders = 2131362499;
        public static int toolbar = 2131362500;
        public static int toolbarTitleTv = 2131362501;
        public static int toolbarView = 2131362502;
        public static int topAppbar = 2131362505;
        public static int totalAmountAfterCharge = 2131362507;
        public static int transactionType_order = 2131362509;
        public static int transaction_amount_text = 2131362510;
        public static int transaction_description = 2131362511;
        public static int tvSubtitle = 2131362523;
        public static int tvTitle = 2131362524;
        public static int tv_more_info = 2131362525;
        public static int userAddressLayout = 2131362534;
        public static int userAddress_et = 2131362535;
        public static int userImage = 2131362536;
        public static int userName_editText = 2131362537;
        public static int userName_layout = 2131362538;
        public static int userProfile_img = 2131362539;
        public static int username = 2131362540;
        public static int verify_code_button = 2131362541;
        public static int vhiecleTypeIcon = 2131362543;
        public static int vhiecleTypeName = 2131362544;
        public static int vhiecle_name = 2131362545;
        public static int walletFragment = 2131362555;
        public static int walletItemMenu = 2131362556;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_account = 2131558428;
        public static int activity_address = 2131558429;
        public static int activity_auth = 2131558430;
        public static int activity_awaiting_delivery = 2131558431;
        public static int activity_checkout = 2131558432;
        public static int activity_discount = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_map = 2131558435;
        public static int activity_new_address = 2131558436;
        public static int activity_survey = 2131558437;
        public static int activity_transactions = 2131558438;
        public static int fragment_apply_coupon_list_dialog = 2131558460;
        public static int fragment_banner = 2131558461;
        public static int fragment_delivery_dialog = 2131558462;
        public static int fragment_home = 2131558463;
        public static int fragment_orders = 2131558464;
        public static int fragment_profile = 2131558465;
        public static int fragment_service_order = 2131558466;
        public static int fragment_support = 2131558467;
        public static int fragment_wallet = 2131558468;
        public static int item_address = 2131558471;
        public static int item_charge_amount = 2131558472;
        public static int item_discount = 2131558473;
        public static int item_order = 2131558474;
        public static int item_service = 2131558475;
        public static int item_transaction = 2131558476;
        public static int layout_persistent_service_order = 2131558477;
        public static int vehicle_item = 2131558557;
        public static int view_default_empty_state = 2131558558;
        public static int view_loading = 2131558559;
        public static int view_splash_screen_slider = 2131558560;
        public static int view_toolbar = 2131558561;

        private layout() {
        }
    }

    public static final class menu {
        public static int chat_menu = 2131689472;
        public static int main_menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int main_navigation = 2131820544;
        public static int nav_graph = 2131820545;

        private navigation() {
        }
    }

    public static final class raw {
        public static int awaiting_bike = 2131951616;

        private raw() {
        }
    }

    public static final class string {
        public static int Awaiting = 2132017152;
        public static int Doing = 2132017153;
        public static int Done = 2132017154;
        public static int Rejected = 2132017155;
        public static int accept = 2132017185;
        public static int app_name = 2132017187;
        public static int btn_modal = 2132017198;
        public static int btn_persistent = 2132017199;
        public static int cart = 2132017217;
        public static int cartEmptyStateLoginRequired = 2132017218;
        public static int code = 2132017225;
        public static int confirm_start_point = 2132017245;
        public static int copy = 2132017246;
        public static int dummy_button = 2132017253;
        public static int dummy_content = 2132017254;
        public static int errortitle = 2132017257;
        public static int exception_message_handler = 2132017258;
        public static int first_fragment_label = 2132017268;
        public static int hello_blank_fragment = 2132017281;
        public static int home = 2132017284;
        public static int login_page = 2132017289;
        public static int lorem_ipsum = 2132017290;
        public static int mapbox_access_token = 2132017309;
        public static int mobile_number = 2132017335;
        public static int next = 2132017402;
        public static int notifications = 2132017404;
        public static int orders = 2132017408;
        public static int phone_number_validation_message = 2132017440;
        public static int phonenumber_not_in_range = 2132017441;
        public static int previous = 2132017442;
        public static int profile = 2132017443;
        public static int second_fragment_label = 2132017453;
        public static int select_provience = 2132017454;
        public static int send_code = 2132017456;
        public static int tv_description = 2132017470;
        public static int tv_title = 2132017471;
        public static int understand = 2132017480;
        public static int verfify_code_sended = 2132017482;
        public static int verifyCodeRequired = 2132017483;
        public static int verify_code = 2132017484;
        public static int wallet = 2132017485;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogCustom = 2132082690;
        public static int AppTheme = 2132082700;
        public static int Avatar = 2132082701;
        public static int Base_Theme_Gatir = 2132082780;
        public static int CustomBottomSheet = 2132082982;
        public static int CustomBottomSheetDialog = 2132082983;
        public static int CustomShapeAppearanceBottomSheetDialog = 2132082984;
        public static int FullScreenDialog = 2132082988;
        public static int MyTextAppearanceLarge = 2132083009;
        public static int MyTextAppearanceMedium = 2132083010;
        public static int MyTextAppearanceSmall = 2132083011;
        public static int ProfileLinks = 2132083026;
        public static int ShippingTextInputEditTextStyle = 2132083106;
        public static int ShippingTextInputLayoutStyle = 2132083107;
        public static int TextAppearance_MyTheme_Body1 = 2132083230;
        public static int TextAppearance_MyTheme_Body2 = 2132083231;
        public static int TextAppearance_MyTheme_Button = 2132083232;
        public static int TextAppearance_MyTheme_Caption = 2132083233;
        public static int TextAppearance_MyTheme_Headline1 = 2132083234;
        public static int TextAppearance_MyTheme_Headline2 = 2132083235;
        public static int TextAppearance_MyTheme_Headline3 = 2132083236;
        public static int TextAppearance_MyTheme_Headline4 = 2132083237;
        public static int TextAppearance_MyTheme_Headline5 = 2132083238;
        public static int TextAppearance_MyTheme_Headline6 = 2132083239;
        public static int TextAppearance_MyTheme_Overline = 2132083240;
        public static int TextAppearance_MyTheme_Subtitle1 = 2132083241;
        public static int TextAppearance_MyTheme_Subtitle2 = 2132083242;
        public static int ThemeOverlay_Gatir_FullscreenContainer = 2132083362;
        public static int Theme_Gatir = 2132083274;
        public static int Widget_Theme_EasyTop_ActionBar_Fullscreen = 2132083851;
        public static int Widget_Theme_EasyTop_ButtonBar_Fullscreen = 2132083852;
        public static int Widget_Theme_Gatir_ButtonBar_Fullscreen = 2132083853;

        private style() {
        }
    }

    public static final class styleable {
        public static int AppToolbar_nt_title = 0;
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] AppToolbar = {com.valvorix.gatir.R.attr.nt_title};
        public static int[] FullscreenAttrs = {com.valvorix.gatir.R.attr.fullscreenBackgroundColor, com.valvorix.gatir.R.attr.fullscreenTextColor};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    private R() {
    }
}
