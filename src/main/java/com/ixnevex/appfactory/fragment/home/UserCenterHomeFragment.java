/*
 * Runs the user center home screen: a header with avatar, nickname, points and message, collection
 * and comment counts, a frame-dependent header layout, a daily check-in, and a list of
 * server-supplied web links. onCreate builds the comment-count and login-refresh invokers, and
 * initView builds the check-in invoker, binds views and listeners in initChildren, then requests
 * the link list. Each onResume repaints the header from the locally stored UserInfo and, for a
 * logged-in user, asks the server for fresh login data. When that reply carries points, its
 * callback saves them and repaints. Check-in replies come back through IntegralCallback as
 * dialogs.
 */
package com.ixnevex.appfactory.fragment.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.activity.collection.UserCollectionListActivity;
import com.ixnevex.appfactory.activity.collection.UserCommentListActivity;
import com.ixnevex.appfactory.activity.msg.MsgCenterActivity;
import com.ixnevex.appfactory.activity.search.SearchActivity;
import com.ixnevex.appfactory.activity.setting.SettingHomeActivity;
import com.ixnevex.appfactory.activity.sign.LoginActivity;
import com.ixnevex.appfactory.activity.sign.UserProfileActivity;
import com.ixnevex.appfactory.adaptor.UserCenterListAdaptor;
import com.ixnevex.appfactory.fragment.BaseMenuFragment;
import com.ixnevex.appfactory.utils.IntegralInvoker;
import com.ixnevex.appfactory.utils.LoginDataInvoker;
import com.ixnevex.appfactory.utils.UserCommentListDataInvoker;
import com.ixnevex.appfactory.view.UserCenterListSettingItem;
import com.ixnevex.appfactory.view.UserMsgCollectCommentView;
import com.ixnevex.assembly.clickutils.NoDoubleClickUtils;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.views.CircularImageView;
import com.ixnevex.model.H5LinkReciver;
import com.ixnevex.newsmodule.model.UserCommentDataReciver;
import com.ixnevex.newsmodule.utils.CollectionUtils;
import com.ixnevex.newsmodule.utils.ToastUtil;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.ArticleItem;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

import org.json.JSONObject;

// 用户中心首页
public class UserCenterHomeFragment extends BaseMenuFragment {
    protected LinearLayout user_item_view;
    protected LinearLayout icon_signLayout;
    protected LinearLayout signLayout;//签到按钮部分
    protected LinearLayout user_settingLayout;
    protected TextView sign;
    protected   LinearLayout userIconLayout;
    protected  CircularImageView userIcon; // 用户头像
    protected UserMsgCollectCommentView userMsgLayout;// 用户的信息 点赞 评论数量以及点击查看
    protected   TextView userName; //用户名称
    protected  TextView userScore ; // 积分积分
    protected  View rightArrow; // 右箭头图标
    protected LinearLayout userNameLayout;

    protected   View settingLayout; // 设置部分
    protected   ListView otherFunctionList;//其他服务接口 包含多个子项

    protected View headContainer;

    protected   View searchEntrance; // 搜索入口

    protected View headerViewLayout;//头部区域的视图

    /**
     * Built in initView rather than onCreate, so checkIn depends on initView having run before
     * either sign button is tapped.
     */
    protected IntegralInvoker invoker ;//积分接口
    protected IntegralCallback integralCallback;//积分接口回调
    protected Boolean falt = false;

    /**
     * Created in onCreate; the total it reports is written into userMsgLayout.commentCount by
     * UserCommentListCallBack.
     */
    UserCommentListCallBack commentListCallBack;
    UserCommentListDataInvoker commentListDataInvoker;

    /**
     * Used on each resume of a logged-in user; its callback stores the returned points and redraws
     * the header through refreshBaseUserInfo.
     */
    RefreshLoginDataCallBack refreshLoginDataCallBack;
    LoginDataInvoker loginDataInvoker;
    protected boolean onclic = true;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_usercenter_homepage;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentListCallBack = new UserCommentListCallBack();
        commentListDataInvoker = new UserCommentListDataInvoker(commentListCallBack);

        refreshLoginDataCallBack = new RefreshLoginDataCallBack();
        loginDataInvoker = new LoginDataInvoker(refreshLoginDataCallBack);
    }

    @Override
    public void initView() {
        super.initView();
        integralCallback=new IntegralCallback();
        invoker=new IntegralInvoker(integralCallback);
        initChildren ();
        initH5Link();
    }


    /**
     * All view lookups come before the listeners and the frame-specific layout changes, because
     * those changes touch userNameLayout, settingLayout, icon_signLayout and user_item_view.
     */
    protected void initChildren() {
        centerListSettingItem = new UserCenterListSettingItem (getActivity ());
        settingLayout= findViewById (R.id.settingLayout);
        otherFunctionList= (ListView)findViewById (R.id.otherFunctionList);
        headContainer = findViewById (R.id.headContainer);
        headerViewLayout = findViewById (R.id.headerViewLayout);


        initSubViewTouchListener ((ViewGroup)headerViewLayout);
        userIconLayout = (LinearLayout)findViewById (R.id.userIconLayout);
        icon_signLayout = (LinearLayout) findViewById(R.id.icon_signLayout);
        userIcon =(CircularImageView) findViewById (R.id.userIcon);
        userNameLayout= (LinearLayout) findViewById(R.id.userNameLayout);
        user_item_view =(LinearLayout) findViewById(R.id.user_item_view);
        user_settingLayout = (LinearLayout)findViewById (R.id.user_settingLayout);
        userName = (TextView)findViewById (R.id.userName);
        userScore = (TextView)findViewById (R.id.userScore);
        rightArrow = findViewById (R.id.rightArrow);
        signLayout = (LinearLayout) findViewById(R.id.signLayout);
        sign = (TextView)findViewById(R.id.sign);
        userMsgLayout = (UserMsgCollectCommentView)findViewById (R.id.userMsgLayout);
        //点击签到按钮
        icon_signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The round sign icon and the sign text row both lead to checkIn, and each drops
                // clicks that NoDoubleClickUtils reports as repeated.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    checkIn();
                }
            }
        });
        signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    checkIn();
                }
            }
        });
        //设置部分的点击事件 跳转到setting页面
        go2SettingListener = new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(),SettingHomeActivity.class);
                    startActivity (intent);
                }
            }
        };
        // One listener object serves settingLayout, the gear in user_settingLayout and the list's
        // settings item, so all three open SettingHomeActivity the same way.
        settingLayout.setOnClickListener (go2SettingListener);
        //点击右边单纯的齿轮 跳转到设置页面
        user_settingLayout.setOnClickListener(go2SettingListener);

        userMsgLayout.msgGroup.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // The message center opens without a login check, unlike the comment row.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent();
                    intent.setClass (getActivity (), MsgCenterActivity.class);
                    startActivity (intent);
                }
            }
        });
        // 评论跳转
        userMsgLayout.commentGroup.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Comments belong to an account, so a guest is sent to the login screen
                    // instead of the comment list.
                    if(UserInfo.isLogin (getActivity ())){
                        Intent intent = new Intent();
                        intent.setClass (getActivity (), UserCommentListActivity.class);
                        startActivity (intent);
                    }else{
                        intoLogin();
                    }
                }
            }
        });
        //收藏跳转
        userMsgLayout.collectionGroup.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Collections open for guests too, which matches refreshBaseUserInfo counting a
                // guest's collections under the user id "UserInfo".
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UserCollectionListActivity.class);
                    startActivity(intent);
                }
            }
        });

        //搜索入口的跳转
        searchEntrance = findViewById (R.id.searchEntrance);
        searchEntrance.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent();
                    intent.setClass (getActivity (),SearchActivity.class);
                    startActivity (intent);
                }
            }
        });
        // Any frame other than "2" or "5" hides search and moves userNameLayout down, and "3" also
        // hides settings and sign through setDoubleMenuRightMode. For example, frame "1" keeps
        // settings and sign visible, frame "3" hides both, and frames "2" and "5" keep search but
        // switch to the horizontal single-menu header.
        String frame = AppFactoryGlobalConfig.getAppServerConfigInfo (getActivity ()).getFrame ();
        if(!"2".equals (frame) && !"5".equals (frame)){
            // 非 2/5 菜单类型时隐藏搜索入口
            searchEntrance.setVisibility (View.GONE);
            LinearLayout.LayoutParams userNameLayoutLayoutParams = (LinearLayout.LayoutParams)userNameLayout.getLayoutParams ();

            int score_unmae_margintop= getResources ().getDimensionPixelSize (R.dimen.score_unmae_margintop);


            // Only the top margin changes; left, right and bottom are copied from the current
            // params.
            userNameLayoutLayoutParams.setMargins (userNameLayoutLayoutParams.leftMargin,score_unmae_margintop,userNameLayoutLayoutParams.rightMargin,userNameLayoutLayoutParams.bottomMargin);
            userNameLayout.setLayoutParams (userNameLayoutLayoutParams);

            if("3".equals (AppFactoryGlobalConfig.getAppServerConfigInfo (getActivity ()).getFrame ())){
                setDoubleMenuRightMode ();
            }
        }else {
            //根据主Menu类型设置头像与用户信息的布局方式
            settingLayout.setVisibility (View.GONE);
            //隐藏齿轮和签到
            icon_signLayout.setVisibility(View.GONE);
            user_item_view.setVisibility(View.VISIBLE);
            setSingleMenuLeftMode ();
        }
        //根据服务端配置的颜色改变头部背景
        if(AppFactoryGlobalConfig.getAppServerConfigInfo (getActivity ()) !=null&&!TextUtils.isEmpty (AppFactoryGlobalConfig.getAppServerConfigInfo (getActivity ()).getColor ())) {
            int nc =  Color.parseColor (AppFactoryGlobalConfig.getAppServerConfigInfo (getActivity ()).getColor ());
            headerViewLayout.setBackgroundColor(nc);
        }
        userIcon.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if(!NoDoubleClickUtils.isDoubleClick()){
                    // The avatar opens the profile for a logged-in user and the login screen for a
                    // guest.
                    if(UserInfo.isLogin (getActivity ())){
                        intoProfile();
                    }else{
                        intoLogin();
                    }
                }
            }
        });
    }


    UserCenterListSettingItem centerListSettingItem;
    UserCenterListAdaptor userCenterListAdaptor;
    View.OnClickListener go2SettingListener;
    protected void initH5Link() {
        // The adapter is set only when the reply's state is true; a failure or other data leaves
        // the list without one. The item listener below is attached at once, whatever the network
        // result.
        DataInvokeUtil.getH5LinkList (new LoadNetworkBack<H5LinkReciver> () {
            @Override
            public void Suceess(H5LinkReciver result) {
                if(result.state) {
                    userCenterListAdaptor = new UserCenterListAdaptor (getActivity (), result.h5LinkItems);
                    otherFunctionList.setAdapter (userCenterListAdaptor);
                }
            }

            @Override
            public void Failure(Object obj) {
            }

            @Override
            public void otherData(String result) {

            }
        },new H5LinkReciver());
        otherFunctionList.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows are subtracted so that pos indexes the adaptor; with one header
                // view, position 1 maps to link 0.
                int pos = position-otherFunctionList.getHeaderViewsCount ();
                // Rows past the last link act only when the clicked view is centerListSettingItem,
                // which reuses the settings listener; any other such row does nothing.
                if(pos>=userCenterListAdaptor.getCount ()){
                    if(view ==centerListSettingItem){
                        go2SettingListener.onClick (view);
                    }
                }else {
                    String url = userCenterListAdaptor.getItem (pos).getUrl();
                    String title = userCenterListAdaptor.getItem (pos).getTitle();
                    Intent intent = new Intent();
                    // The web page activity is named by a string, so moving or renaming it means
                    // changing this string. It receives the title, an ArticleItem whose summary
                    // repeats the title, and the url.
                    intent.setClassName (getActivity (), "com.ixnevex.newsmodule.activity.WebViewPageActivity");
                    intent.putExtra ("title", title);
                    ArticleItem item = new ArticleItem();
                    item.setTitle (title);
                    item.setSummary (title);
                    item.setUrl (url);
                    intent.putExtra ("data", item);
                    // A link tag of 1 adds a true "tag" extra; any other tag leaves the extra
                    // absent.
                    if (userCenterListAdaptor.getItem (pos).getTag () == 1) {
                        intent.putExtra ("tag", true);
                    }
                    intent.putExtra ("url", url);
                    startActivity (intent);
                }
            }
        });
    }


    // 登录跳转方法
    protected void intoLogin(){
        // Shared by the comment row, the avatar and checkIn whenever the user is a guest.
        Intent intent = new Intent();
        intent.setClass(getActivity(),LoginActivity.class);
        startActivity (intent);
    }
    // 个人信息页的跳转方法
    protected void intoProfile(){
        Intent intent = new Intent();
        intent.setClass(getActivity(),UserProfileActivity.class);
        startActivity (intent);
    }
    /**
     * 根据主页菜单类型设置头像与用户名布局模式
     */
    protected void setSingleMenuLeftMode() {
        // Called for frames "2" and "5". A zero width with weight 1 lets userNameLayout take the
        // space left beside the icon, vertically centered and left aligned, and the right arrow is
        // made visible.
        userIconLayout.setOrientation(LinearLayout.HORIZONTAL);
        userIconLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams userIconLayoutLayoutParams = (LinearLayout.LayoutParams) userIconLayout.getLayoutParams();
        userIconLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        userNameLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        LinearLayout.LayoutParams userNameLayoutLayoutParams = (LinearLayout.LayoutParams)userNameLayout.getLayoutParams ();
        userNameLayoutLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        userNameLayoutLayoutParams.width = 0;
        userNameLayoutLayoutParams.weight = 1.0f;
        userNameLayout.setLayoutParams (userNameLayoutLayoutParams);
        rightArrow.setVisibility(View.VISIBLE);
    }
    /**
     * 根据主页菜单类型设置头像与用户名布局模式
     */
    protected void setDoubleMenuRightMode() {

        // Hides the same views as the "2"/"5" branch of initChildren, but leaves orientation and
        // gravity as the layout file defines them.
        settingLayout.setVisibility (View.GONE);
        //隐藏齿轮和签到
        icon_signLayout.setVisibility(View.GONE);
        user_item_view.setVisibility(View.VISIBLE);
    }
    @Override
    public void onResume() {
        // The header is drawn first from stored data, then a logged-in user's id and token go to
        // the server. If the reply carries points, the callback saves them and runs
        // refreshBaseUserInfo again, so the comment count is requested a second time on that
        // resume.
        super.onResume ();
        refreshBaseUserInfo ();


        UserInfo userInfo = UserInfo.getUserInfo(getActivity());
        if(userInfo.isLogin () && loginDataInvoker!=null) {
            loginDataInvoker.refreshLoginInfo(userInfo.getUserid(), userInfo.getToken());
        }
    }

    /** 刷新头像名称积分等用户基本信息和收藏点赞评论数量*/
    protected void refreshBaseUserInfo() {
        // 读取用户数据(从本地登录信息中读取，并设置用户中心的展示信息)

        userName.getPaint().setFakeBoldText(true);
        // A logged-in user gets a collection count by user id, nickname, points, avatar and a
        // comment-count request by username. A guest gets the login prompt, the default icon,
        // hidden points and a comment count fixed at "0".
        UserInfo userInfo = UserInfo.getUserInfo(getActivity());
        if(userInfo.isLogin ()){
            // 收藏数量
            int collSize = CollectionUtils.getCollectionNewsList(getActivity(), userInfo.getUserid()).size();
            // This count comes from the local list kept by CollectionUtils, not from the server.
            userMsgLayout.collectionCount.setText(collSize + "");
            userName.setText (userInfo.getNickname());
            userScore.setVisibility (View.VISIBLE);
            // Shown with the same "积分:" prefix that a successful check-in writes.
            userScore.setText ("积分:"+userInfo.getRedites ());
            loadUserHeadImg ();
            // The total arrives later through UserCommentListCallBack, and the previous text stays
            // until then.
            commentListDataInvoker.getCommentList (userInfo.getUsername(),1);
        }else {
            userName.setText (R.string.click_login);
            userIcon.setImageResource(R.drawable.new_user_logo_login);
            userScore.setVisibility (View.GONE);

            // For a guest, the user id on the info object is set to "UserInfo", so collections
            // saved while logged out are counted under that key.
            userInfo.setUserid ("UserInfo");
            int collSize = CollectionUtils.getCollectionNewsList (getActivity (), userInfo.getUserid ()).size ();
            userMsgLayout.collectionCount.setText(collSize+"");
            userMsgLayout.commentCount.setText ("0");
            userInfo.setUserid ("UserInfo");
        }
    }

    protected void loadUserHeadImg() {
        // 加载用户头像
        UserInfo userInfo = UserInfo.getUserInfo (getActivity ());
        // Loads only for a logged-in user. ImageLoader returns the avatar as a bitmap instead of
        // binding it to userIcon, so each outcome sets the icon itself, and a failure or a null
        // bitmap shows the default logo.
        if(userInfo.isLogin ()){
            ImageLoader.getInstance().loadImage (userInfo.getAvatar(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // A failed load falls back to the default logo; the next resume loads again.
                    userIcon.setImageResource(R.drawable.new_user_logo_login);
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage == null) {
                        userIcon.setImageResource(R.drawable.new_user_logo_login);
                    } else {
                        userIcon.setImageBitmap(loadedImage);
                    }
                }
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    // A cancelled load is restarted; the memory cache then serves it.
                    loadUserHeadImg ();
                }
            });
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch in this fragment passes through this override, including those from
        // listeners and list items. It starts the activity first, then for frames "2", "3" and "5"
        // posts a runnable on handler after delayMillis.
        super.startActivity(intent);
        String mainFrame = AppFactoryGlobalConfig.getAppServerConfigInfo(getActivity()).getFrame();
        if ("3".equals(mainFrame)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, delayMillis);
        } else if ("2".equals(mainFrame) || "5".equals(mainFrame)) {



            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, delayMillis);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * posted runnables run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Delay in milliseconds for the runnables posted from startActivity.
     */
    int delayMillis=200;

    private void checkIn() {
        UserInfo userInfo=UserInfo.getUserInfo(getContext());
        // A guest sees the please_login toast and is sent to login. A logged-in user's token and
        // id go to invoker, whose reply reaches IntegralCallback.
        if (!userInfo.isLogin()){
            ToastUtil.show(getActivity(), R.string.please_login);
            intoLogin();
        }else {
            invoker.integral(1,userInfo.getToken(),userInfo.getUserid());
        }
    }

    class IntegralCallback implements DataInvokeCallBack<BaseMessageReciver> {
        /**
         * One Builder serves every check-in reply. Each reply sets title, message, button and
         * cancelable afresh and creates a new dialog, so each dialog shows that reply's text.
         */
        AlertDialog.Builder dialog=new AlertDialog.Builder(getContext());

        @Override
        public void success(BaseMessageReciver result) {
            Log.i("msg","*****************"+result.toString());
            int day;
            String to_integral;
            String integral;
            String member_integral;
                // is_sign, integral, to_integral and member_integral are read from the top level
                // of the reply, and only day comes from the nested data object; without that
                // object, day falls back to 10.
                JSONObject data = result.orginData.optJSONObject("data");

                int Is_sign = result.orginData.optInt("is_sign");
                if (data != null) {
                    day = data.optInt("day");
                } else {
                    day = 10;
                }

                integral = result.orginData.optString("integral");
                to_integral = result.orginData.optString("to_integral");
                member_integral = result.orginData.optString("member_integral");


            // Nothing is shown when state is false or is_sign is outside 0 to 2. With is_sign 1,
            // day 3, integral "5" and to_integral "6", the message reads 连续签到3天，今日获取5分。明日签到可获取6分,
            // and member_integral replaces the points label.
            if (result.state){
                switch (Is_sign) {
                    // is_sign 0 with a true state shows the same retry dialog as fault.
                    case 0:
                        dialog.setTitle("签到失败");
                        dialog.setMessage("签到失败，请检查网络后重试");
                        dialog.setNegativeButton("点击返回界面",null);
                        dialog.setCancelable(false);
                        dialog.create().show();
                        break;
                    case 1:
                        dialog.setTitle("签到成功");
                        dialog.setMessage("连续签到" + day + "天，今日获取" + integral + "分。" + "明日签到可获取" + to_integral + "分");
                        dialog.setNegativeButton("确定", null);
                        dialog.setCancelable(false);
                        dialog.create().show();
                        // The member total, with the "积分:" prefix that refreshBaseUserInfo writes.
                        userScore.setText("积分:" + member_integral);

                        break;
                    case 2:
                        // Already signed today, so the points label is left unchanged.
                        dialog.setTitle("今日已签到");
                        dialog.setMessage("今日已签到，已获取" + integral + "分，明日签到可获取" + to_integral + "分");
                        dialog.setNegativeButton("知道了", null);
                        dialog.setCancelable(false);
                        dialog.create().show();
                        break;
                }
            }

        }
        @Override
        public void fault(Object data) {
            // A failed call shows the retry dialog and leaves the points label as it was.
            dialog.setTitle("签到失败");
            dialog.setMessage("签到失败，请检查网络后重试");
            dialog.setNegativeButton("点击返回界面",null);
            dialog.setCancelable(false);
            dialog.create().show();
        }
    }

    protected class UserCommentListCallBack implements DataInvokeCallBack<UserCommentDataReciver>{
        @Override
        public void success(UserCommentDataReciver data) {
            // A false state goes to fault, which does nothing, so the comment count keeps its last
            // text, which is "0" for a guest.
            if(data.state){
                userMsgLayout.commentCount.setText (data.getTotal()+"");
            }else {
                fault(null);
            }

        }

        @Override
        public void fault(Object data) {


        }
    }


    class RefreshLoginDataCallBack implements DataInvokeCallBack<BaseMessageReciver> {

        @Override
        public void success(BaseMessageReciver result) {
            Log.d(TAG, "RefreshLoginDataCallBack success");
            UserInfo userInfo = UserInfo.getUserInfo(getActivity());
            // Acts only while the stored user is still logged in and the reply has a true state
            // with a non-empty data.meta.redites; that value must parse as an integer for
            // Integer.valueOf.
            if(userInfo.isLogin ()) {
                JSONObject data = result.orginData.optJSONObject ("data");
                if(result.state && data!=null ) {
                    JSONObject meta = data.optJSONObject ("meta");
                    if (meta != null) {
                        String redites = meta.optString ("redites");
                        if (!TextUtils.isEmpty (redites)) {
                            userInfo.setRedites (Integer.valueOf (redites));
                            // The new points are saved in UserInfo's string form first, so the
                            // refreshBaseUserInfo call that follows reads and shows them.
                            UserInfo.saveUserInfo (userInfo.toString (), getActivity ());
                            refreshBaseUserInfo ();
                        }
                    }
                }
            }
        }

        @Override
        public void fault(Object data) {
            // A failure leaves the header as onResume drew it.
            Log.d(TAG, "RefreshLoginDataCallBack fault");
        }
    }

}
