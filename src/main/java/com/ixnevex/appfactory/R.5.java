package com.ixnevex.appfactory;

public final class R {

    public static final class drawable {
        public static final int app_recommend;

        public static final int app_setting;

        public static final int collection;

        public static final int default_loading;

        public static final int default_navigate_checked;

        public static final int default_navigate_normal;

        public static final int mine_checked_red;

        public static final int mine_unchecked;

        public static final int more_checked;

        public static final int more_unchecked;

        public static final int msgcenter_checkdrawable;

        public static final int new_user_logo_login;

        public static final int play_history;

        public static final int psw_right_icon;

        public static final int share_app;

        public static final int show_psw_eye;

        public static final int sign_btn_bg;

        public static final int splash_image;

        public static final int user_report;

        public static final int user_setting_icon;

        static {
            app_recommend = 2130837519;
            app_setting = 2130837520;
            collection = 2130837585;
            default_loading = 2130837620;
            default_navigate_checked = 2130837621;
            default_navigate_normal = 2130837622;
            mine_checked_red = 2130837801;
            mine_unchecked = 2130837804;
            more_checked = 2130837814;
            more_unchecked = 2130837815;
            msgcenter_checkdrawable = 2130837817;
            new_user_logo_login = 2130837819;
            play_history = 2130837845;
            psw_right_icon = 2130837851;
            share_app = 2130837880;
            show_psw_eye = 2130837894;
            sign_btn_bg = 2130837895;
            splash_image = 2130837902;
            user_report = 2130838042;
            user_setting_icon = 2130838043;
        }
    }

    public static final class id {
        public static final int LinearLayout = 2131165585;

        public static final int aboutUpLayout;

        public static final int actionBottomBar = 2131165229;

        public static final int action_settings = 2131165849;

        public static final int activityListContent = 2131165454;

        public static final int activity_selectimg_send = 2131165485;

        public static final int actvity_date = 2131165277;

        public static final int ad_close_btn = 2131165688;

        public static final int ad_image = 2131165687;

        public static final int ad_time_count_textview = 2131165680;

        public static final int ad_timetext = 2131165689;

        public static final int aloneComponent = 2131165342;

        public static final int aloneImage = 2131165325;

        public static final int aloneImageContainer = 2131165324;

        public static final int aloneTitle = 2131165323;

        public static final int appImage = 2131165418;

        public static final int appIntroduce;

        public static final int appUpdateLayout;

        public static final int app_version;

        public static final int ass_equalbanner = 2131165542;

        public static final int ass_equalbanner_lin = 2131165539;

        public static final int ass_gonggestyle = 2131165538;

        public static final int ass_image = 2131165645;

        public static final int ass_viewpager = 2131165550;

        public static final int assgonggeimage = 2131165638;

        public static final int assgonggetext = 2131165639;

        public static final int audioDes = 2131165225;

        public static final int audioDesTitle = 2131165224;

        public static final int audioInfoContainer = 2131165218;

        public static final int audioLineItem = 2131165280;

        public static final int audioLiveProgram = 2131165281;

        public static final int audioProgram = 2131165223;

        public static final int audioTitle = 2131165222;

        public static final int audio_bottom_list = 2131165278;

        public static final int auto_switch_pager = 2131165623;

        public static final int automatic = 2131165203;

        public static final int backBtn = 2131165261;

        public static final int back_btn = 2131165479;

        public static final int background = 2131165201;

        public static final int backgroundImage = 2131165219;

        public static final int baiduPlayer = 2131165523;

        public static final int baliao_pic_delete = 2131165424;

        public static final int banner = 2131165292;

        public static final int banner_with_grid = 2131165773;

        public static final int baoliao_choose_img = 2131165561;

        public static final int baoliao_choose_video = 2131165562;

        public static final int baoliao_gridview_item_image = 2131165423;

        public static final int baoliao_main_xlistview = 2131165566;

        public static final int baoliao_pics_gridview = 2131165563;

        public static final int baoliao_show_vedio = 2131165564;

        public static final int baoliao_submit = 2131165565;

        public static final int baseAudioVodStyleLayout = 2131165310;

        public static final int baseImgTxtLayout = 2131165363;

        public static final int baseLinkStyleLayout = 2131165366;

        public static final int baseLiveStyleLayout = 2131165369;

        public static final int basePhotoGroupMutilpleImgLayout = 2131165356;

        public static final int basePhotoGroupSingleImgLayout = 2131165355;

        public static final int baseTopicStyleLayout = 2131165374;

        public static final int baseVideoStyleLayout = 2131165379;

        public static final int bottom = 2131165191;

        public static final int bottomBackBar = 2131165463;

        public static final int bottomBarLayout = 2131165258;

        public static final int bottomCommentLayout = 2131165259;

        public static final int bottomLabelLayout = 2131165717;

        public static final int bottomTextDesLayout = 2131165466;

        public static final int bottomVideoContentLayout = 2131165320;

        public static final int box_count = 2131165211;

        public static final int broke_title = 2131165558;

        public static final int bt = 2131165447;

        public static final int btn_load_faltrue = 2131165185;

        public static final int bufferTVLogo = 2131165694;

        public static final int button = 2131165212;

        public static final int button2 = 2131165450;

        public static final int button3 = 2131165451;

        public static final int buttonLayout = 2131165731;

        public static final int cancel;

        public static final int cancelComment = 2131165388;

        public static final int card_list = 2131165662;

        public static final int catalogEssence = 2131165343;

        public static final int catalogName = 2131165385;

        public static final int center = 2131165215;

        public static final int channelDes = 2131165265;

        public static final int channelLogo = 2131165350;

        public static final int channelName = 2131165351;

        public static final int channelProgram = 2131165353;

        public static final int checkUpdate;

        public static final int chooseImage;

        public static final int clearCacheLayout;

        public static final int collectionBtn = 2131165231;

        public static final int collectionCount;

        public static final int collectionGroup;

        public static final int collectionVideo = 2131165264;

        public static final int collection_btn = 2131165476;

        public static final int com_facebook_body_frame = 2131165573;

        public static final int com_facebook_button_xout = 2131165575;

        public static final int com_facebook_fragment_container = 2131165571;

        public static final int com_facebook_login_activity_progress_bar = 2131165572;

        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131165577;

        public static final int com_facebook_tooltip_bubble_view_text_body = 2131165576;

        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131165574;

        public static final int comeponentequalbanner = 2131165340;

        public static final int comeponentgonggge = 2131165339;

        public static final int comeponentgroupingpalace = 2131165341;

        public static final int commentContent;

        public static final int commentCount;

        public static final int commentGroup;

        public static final int commentInputText = 2131165390;

        public static final int commentInputView = 2131165243;

        public static final int commentListLayout = 2131165297;

        public static final int commentTime;

        public static final int commentType = 2131165285;

        public static final int commentTypeLayout = 2131165283;

        public static final int commentUser;

        public static final int comment_btn = 2131165473;

        public static final int comment_sum = 2131165474;

        public static final int componentTonglanhengfuStyle2 = 2131165338;

        public static final int container = 2131165715;

        public static final int content = 2131165634;

        public static final int contentView = 2131165272;

        public static final int controlFloatImg = 2131165279;

        public static final int count = 2131165643;

        public static final int currentImage = 2131165719;

        public static final int currentPlayPosition = 2131165235;

        public static final int currentpsw;

        public static final int declareLayout;

        public static final int defaultAudioVodStyle = 2131165309;

        public static final int defaultButton = 2131165202;

        public static final int defaultImgTxtStyle = 2131165362;

        public static final int defaultLinkStyle = 2131165365;

        public static final int defaultLiveStyle = 2131165368;

        public static final int defaultPhotoGroupStyle = 2131165354;

        public static final int defaultTopicStyle = 2131165373;

        public static final int defaultVideoStyle = 2131165378;

        public static final int desDot = 2131165228;

        public static final int desSwitch = 2131165266;

        public static final int dialogTitile = 2131165632;

        public static final int dialog_cancel = 2131165636;

        public static final int dialog_okay = 2131165635;

        public static final int disclose_contact = 2131165560;

        public static final int disclose_content = 2131165559;

        public static final int disclose_detail_description = 2131165553;

        public static final int disclose_detail_imgs = 2131165554;

        public static final int disclose_detail_title = 2131165552;

        public static final int disclose_pager = 2131165556;

        public static final int disclose_publish_btn = 2131165557;

        public static final int disclose_tabs = 2131165555;

        public static final int display_always = 2131165204;

        public static final int dotContainer = 2131165226;

        public static final int doubleImageContainer = 2131165347;

        public static final int doubleRipple = 2131165195;

        public static final int downloadVideo = 2131165416;

        public static final int download_btn = 2131165480;

        public static final int email;

        public static final int emailLayout;

        public static final int emptyTipsText;

        public static final int empty_comment = 2131165606;

        public static final int empty_view = 2131165732;

        public static final int equalanner_title = 2131165540;

        public static final int extraAudioVodStyle = 2131165311;

        public static final int extraAudioVodStyleLayout1 = 2131165312;

        public static final int extraImgTxtStyle = 2131165364;

        public static final int extraLinkStyle = 2131165367;

        public static final int extraLiveStyle = 2131165370;

        public static final int extraLiveStyle1Layout = 2131165371;

        public static final int extraLiveStyle2Layout = 2131165372;

        public static final int extraPhotoGroupStyle = 2131165357;

        public static final int extraPhotoGroupStyleLayout1 = 2131165358;

        public static final int extraPhotoGroupStyleLayout2 = 2131165359;

        public static final int extraTopicStyle = 2131165375;

        public static final int extraTopicStyleLayout1and2 = 2131165376;

        public static final int extraTopicStyleLayout3 = 2131165377;

        public static final int extraVideoStyle = 2131165380;

        public static final int extraVideoStyleLayout1 = 2131165381;

        public static final int farming_list_item_headpic2 = 2131165678;

        public static final int farming_list_item_title2 = 2131165679;

        public static final int footer_layout = 2131165472;

        public static final int forgetPsw;

        public static final int fragmentContainer;

        public static final int fragmentLayout;

        public static final int frame = 2131165631;

        public static final int full_screen_btn = 2131165704;

        public static final int fullscreen = 2131165216;

        public static final int gapLayout = 2131165412;

        public static final int getInvalidataNum;

        public static final int gifContainer = 2131165515;

        public static final int gifView = 2131165516;

        public static final int gongge_below = 2131165548;

        public static final int gongge_below_tx = 2131165547;

        public static final int gongge_im = 2131165541;

        public static final int gongge_title = 2131165549;

        public static final int gongge_upper = 2131165545;

        public static final int gongge_upper_im = 2131165544;

        public static final int gongge_upper_tx = 2131165543;

        public static final int gongge_view = 2131165546;

        public static final int gridStyleEssence = 2131165344;

        public static final int gridview = 2131165446;

        public static final int groupPhotoContainer = 2131165345;

        public static final int guideImage = 2131165221;

        public static final int guideImg = 2131165276;

        public static final int guideSwitch;

        public static final int headContainer;

        public static final int headerViewLayout;

        public static final int header_icon;

        public static final int highlight = 2131165198;

        public static final int historyItem;

        public static final int homeActionBarImage = 2131165710;

        public static final int homeActionBarTitle = 2131165303;

        public static final int homeTableGuideGroup;

        public static final int home_notify_marquee = 2131165772;

        public static final int ibtn_icon = 2131165733;

        public static final int icon_new = 2131165780;

        public static final int icon_signLayout;

        public static final int id_close = 2131165633;

        public static final int id_ignore = 2131165637;

        public static final int image = 2131165640;

        public static final int imageDes = 2131165468;

        public static final int imageTitle = 2131165465;

        public static final int imageView1 = 2131165449;

        public static final int img1 = 2131165346;

        public static final int img2 = 2131165348;

        public static final int img3 = 2131165349;

        public static final int imgLayout = 2131165275;

        public static final int imgPosition = 2131165467;

        public static final int indicateLayout = 2131165845;

        public static final int inline = 2131165214;

        public static final int introduceTable = 2131165413;

        public static final int invisible = 2131165189;

        public static final int isLoadingProgramList = 2131165395;

        public static final int isselected = 2131165641;

        public static final int itemIcon;

        public static final int itemLable;

        public static final int item_grida_image = 2131165661;

        public static final int item_image_grid_text = 2131165644;

        public static final int item_popupwindows_Photo = 2131165659;

        public static final int item_popupwindows_camera = 2131165658;

        public static final int item_popupwindows_cancel = 2131165660;

        public static final int item_pt = 2131165422;

        public static final int ivUserImgUgcListItem = 2131165537;

        public static final int jinghuaHeaderView = 2131165334;

        public static final int jinghuaItemGridView = 2131165336;

        public static final int jinghuaListView = 2131165335;

        public static final int jinghuaTitle = 2131165333;

        public static final int large = 2131165206;

        public static final int left = 2131165192;

        public static final int leftImgView = 2131165284;

        public static final int lemesaylinly;

        public static final int letmeSay = 2131165392;

        public static final int letmeSayLayout = 2131165242;

        public static final int letmeSaybtn = 2131165393;

        public static final int letmesayRootContainer = 2131165391;

        public static final int like = 2131165664;

        public static final int likeAction = 2131165289;

        public static final int likeNum = 2131165290;

        public static final int linear_dot = 2131165848;

        public static final int list = 2131165417;

        public static final int listDivider = 2131165271;

        public static final int list_item_textview = 2131165736;

        public static final int liveChannelName = 2131165262;

        public static final int liveListContent = 2131165267;

        public static final int ll_parent = 2131165735;

        public static final int ll_popup = 2131165657;

        public static final int load_icon = 2131165187;

        public static final int loading_icon = 2131165693;

        public static final int logoDot = 2131165227;

        public static final int loopModeBtn = 2131165233;

        public static final int mActiviLiveDetail = 2131165514;

        public static final int mArticleContainer = 2131165651;

        public static final int mArticleDescription = 2131165653;

        public static final int mArticleTitile = 2131165652;

        public static final int mBaiduPlayer = 2131165260;

        public static final int mBottomShare = 2131165522;

        public static final int mBottom_IntoComment = 2131165401;

        public static final int mBottom_back = 2131165398;

        public static final int mBottom_collectionBtn = 2131165400;

        public static final int mBottom_commentBtn = 2131165399;

        public static final int mBottom_shareBtn = 2131165232;

        public static final int mCancelShareBtn = 2131165584;

        public static final int mCatalogContentItemListView;

        public static final int mCatalogGroupContainer = 2131165305;

        public static final int mCatalogItemContainer = 2131165304;

        public static final int mCatalogList = 2131165425;

        public static final int mCollectionBtn = 2131165569;

        public static final int mComment = 2131165529;

        public static final int mCommentCount = 2131165654;

        public static final int mCommentList = 2131165607;

        public static final int mCommentListView;

        public static final int mCommentsBtn = 2131165568;

        public static final int mContentView = 2131165426;

        public static final int mContentViewPager = 2131165306;

        public static final int mDetail = 2131165528;

        public static final int mEmptyContent;

        public static final int mEmptyLayout = 2131165518;

        public static final int mEmptyTipText = 2131165597;

        public static final int mFontSizeBtn = 2131165570;

        public static final int mGroupImageTitile = 2131165672;

        public static final int mGuideGroup = 2131165526;

        public static final int mGuideImage = 2131165649;

        public static final int mGuideImage1 = 2131165673;

        public static final int mGuideImage2 = 2131165674;

        public static final int mGuideImage3 = 2131165675;

        public static final int mGuideImageContainer = 2131165648;

        public static final int mHomeTitilImage = 2131165744;

        public static final int mHorseNightContainer = 2131165626;

        public static final int mHorseNightScroller = 2131165625;

        public static final int mImageItem = 2131165656;

        public static final int mItemIcon;

        public static final int mItemLable;

        public static final int mItemVideoThumb = 2131165669;

        public static final int mLeftMenuList;

        public static final int mLoadingView;

        public static final int mMiddleBanner = 2131165618;

        public static final int mMoreText = 2131165408;

        public static final int mNewsContentView = 2131165257;

        public static final int mNewsDetailLayout = 2131165249;

        public static final int mNewsLeadText = 2131165255;

        public static final int mNewsPublishDate = 2131165253;

        public static final int mNewsSource = 2131165254;

        public static final int mNewsTitle = 2131165252;

        public static final int mNewsTitleContainer = 2131165251;

        public static final int mNewsdetailContent = 2131165250;

        public static final int mProgramList = 2131165517;

        public static final int mProgramName = 2131165647;

        public static final int mPublishDate = 2131165520;

        public static final int mSayCommentTextInput = 2131165604;

        public static final int mScrollerContainer = 2131165624;

        public static final int mSendButton = 2131165605;

        public static final int mShare2QQBtn = 2131165579;

        public static final int mShare2QZoneBtn = 2131165581;

        public static final int mShare2WeiXinBtn = 2131165580;

        public static final int mShare2WeiXinCircleBtn = 2131165582;

        public static final int mShareBtn = 2131165781;

        public static final int mShareMoreBtn = 2131165583;

        public static final int mSharePlatformContainer = 2131165578;

        public static final int mStatrtTime = 2131165646;

        public static final int mTitileBar = 2131165244;

        public static final int mTitlebar_More;

        public static final int mTitlebar_MoreContainer = 2131165406;

        public static final int mTitlebar_name;

        public static final int mTop_CloseContainer = 2131165404;

        public static final int mTop_back = 2131165403;

        public static final int mTop_backContainer = 2131165402;

        public static final int mTopContainer = 2131165525;

        public static final int mTopicBanner = 2131165666;

        public static final int mTopicDes = 2131165667;

        public static final int mTopicLeadTxt = 2131165782;

        public static final int mTransmitBtn = 2131165567;

        public static final int mVideoContentListContainer = 2131165521;

        public static final int mVideoDetails = 2131165615;

        public static final int mVideoDuration = 2131165670;

        public static final int mVideoItemDescription = 2131165671;

        public static final int mVideoItemTitle = 2131165668;

        public static final int mVideoNewsPlayIcon = 2131165650;

        public static final int mVideoTitle = 2131165519;

        public static final int mVoteCheckLabel = 2131165655;

        public static final int mWebBrowser = 2131165295;

        public static final int mXuanJi = 2131165527;

        public static final int mZuiShuangLiuGridBottom = 2131165619;

        public static final int mZuiShuangLiuGridTop = 2131165617;

        public static final int mZuiShuangLiuHomeBanner = 2131165616;

        public static final int mZuiShuangLiuHomeGridItemImage = 2131165621;

        public static final int mZuiShuangLiuHomeGridItemName = 2131165622;

        public static final int mZuiShuangLiuListView = 2131165620;

        public static final int margin = 2131165217;

        public static final int mashangtiyan;

        public static final int material_background = 2131165728;

        public static final int menuBtn = 2131165302;

        public static final int menuBtnContainer = 2131165301;

        public static final int menu_frame_left;

        public static final int menu_frame_right;

        public static final int message = 2131165730;

        public static final int message_content_view = 2131165729;

        public static final int messenger_send_button = 2131165749;

        public static final int modifyPswLayout;

        public static final int moreContaier = 2131165326;

        public static final int moreContaier1 = 2131165329;

        public static final int moreNews = 2131165386;

        public static final int moreRightArrow = 2131165328;

        public static final int moreRightArrow1 = 2131165331;

        public static final int moreText = 2131165327;

        public static final int moreText1 = 2131165330;

        public static final int msgContent;

        public static final int msgCount;

        public static final int msgFragmentContainer;

        public static final int msgGroup;

        public static final int msgTime;

        public static final int msgTitile;

        public static final int name = 2131165642;

        public static final int navigateContent = 2131165397;

        public static final int never_display = 2131165205;

        public static final int newCont_LL = 2131165287;

        public static final int newsCommentLabel = 2131165274;

        public static final int newsContentFragment;

        public static final int newsDescription = 2131165316;

        public static final int newsItemContainer = 2131165665;

        public static final int newsItemListContainer = 2131165410;

        public static final int newsTitile = 2131165273;

        public static final int newsTypeCommentNum = 2131165317;

        public static final int newsTypeLabel = 2131165318;

        public static final int news_item_common_layout = 2131165588;

        public static final int news_item_desp = 2131165591;

        public static final int news_item_thumb = 2131165589;

        public static final int news_item_tilte = 2131165590;
    }
}
