/*
 * Builds and sends the app's server requests. Each public static method joins the shared ServerURL
 * with a fixed relative path, fills a loopj RequestParams from its arguments when it has any, and
 * hands the result to a new HttpHelper through getNetData or postData. The caller supplies the
 * LoadNetworkBack handler and the IJsonParsable object, and both are passed through unchanged, so
 * parsing and delivering the reply is left to HttpHelper and those objects. ServerURL is the only
 * state the methods share, and it must be set before any call.
 */
package com.ixnevex.reslib.util;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.IJsonParsable;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.reslib.device.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;

public class DataInvokeUtil {

    //注册
    public static final String MobileCaptchaType_Regist = "1";

    //忘记密码
    public static final String MobileCaptchaType_ForgetPsw = "2";

    /**
     * Passed as captchaType to getMobileCaptcha, which sends it unchanged as the type field,
     * alongside "1" and "2" above; modifyphone later takes the matching code as its verify
     * argument.
     */
    public static final String MobileCaptchaType_ModifyPhoneNo = "3";

    /**
     * Base address for every request. Each method builds its URL as ServerURL + path and adds no
     * separator, so the value must end with the slash: ServerURL "X/" gives "X/api/login", while
     * "X" gives "Xapi/login". Left empty, every URL is just the relative path, such as
     * "api/login". The field is not final and is read on each call, so a new value applies to
     * every later request from any method.
     */
    public static String ServerURL = "";

    /**
     * 获取服务器app配置
     */
    public static void getServerAppConfig(Context context,
                                          LoadNetworkBack<? extends IJsonParsable> dataReciver,
                                          IJsonParsable reciverObj) {

        String interfaces = "api/configuration";
        HttpHelper httpHelper = new HttpHelper();
        // Calls the three-argument getNetData, so no fields are sent. getRelativeVideoList,
        // getLiveVideoProgramList, getH5LinkList, getDeclared, getAppIntroduce and feedback use
        // the same overload.
        httpHelper.getNetData(dataReciver, ServerURL + interfaces, reciverObj);
    }

    /**
     * 根据分类ID加载新闻列表
     *
     * @param id
     * @param pageIndex
     * @param requestNum
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getArticleListById(String id, int pageIndex,
                                          int requestNum,
                                          LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                          IJsonParsable reciveObject) {

        // id is appended to the path as is, with no encoding; a null id gives
        // "api/content/list/null", and a slash or space in id changes the path itself.
        String interfaces = "api/content/list/" + id;
        RequestParams param = new RequestParams();
        // page and perPage are sent as text. For example, pageIndex 2 and requestNum 20 send
        // page=2 and perPage=20. Neither value is range-checked, so zero or negative numbers are
        // sent as they are.
        param.put("page", String.valueOf(pageIndex));
        param.put("perPage", String.valueOf(requestNum));
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject,
                        param);
    }


    public static void getArticleById(String id, String navigate_id,
                                      int pageIndex, int requestNum,
                                      LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                      IJsonParsable reciveObject) {

        String interfaces = "api/content/show/" + id;
        RequestParams param = new RequestParams();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the navigate_id
        // field out of the request instead of sending it empty.
        if (!TextUtils.isEmpty(navigate_id)) {

            param.put("navigate_id", navigate_id);
        }
        // Same page and perPage pair as getArticleListById, sent whether or not navigate_id was
        // added.
        param.put("page", String.valueOf(pageIndex));
        param.put("perPage", String.valueOf(requestNum));

        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject,
                        param);
    }

    public static void getTopicDetailById(String id, int pageIndex,
                                          int requestNum,
                                          LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                          IJsonParsable reciveObject) {

        // Same pattern as getArticleListById, with id in the path after api/content/special/.
        String interfaces = "api/content/special/" + id;
        RequestParams param = new RequestParams();
        param.put("page", String.valueOf(pageIndex));
        param.put("perPage", String.valueOf(requestNum));
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject,
                        param);
    }

    /**
     * 获取短信验证码
     *
     * @param phoneNum
     * @param captchaType
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getMobileCaptcha(String phoneNum, String captchaType,
                                        LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                        IJsonParsable reciveObject) {

        String interfaces = "api/mobile-verify";
        RequestParams param = new RequestParams();
        // phoneNum is sent unchecked. The MobileCaptchaType_ constants hold the three values "1",
        // "2" and "3" for the type field.
        param.put("mobile", phoneNum);
        param.put("type", captchaType);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject,
                        param);
    }


    /**
     * 注册
     *
     * @param mobile
     * @param verify
     * @param username
     * @param password
     * @param device4SeverInfo
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void signUp(String mobile, String verify, String username,
                              String password, DeviceInfo.Device4SeverInfo device4SeverInfo,
                              LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        String interfaces = "api/register";
        RequestParams param = new RequestParams();
        param.put("mobile", mobile);
        param.put("username", username);
        param.put("password", password);
        param.put("verify", verify);
        // device_flag is the only device field sent on sign-up. A null device4SeverInfo throws
        // NullPointerException here, before anything is posted.
        param.put("device_flag", device4SeverInfo.device_flag);
        HttpHelper httpHelper = new HttpHelper();
        // postData takes the URL first, then params, handler and object, while getNetData takes
        // the handler first; keep the order when adding calls.
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param app_version
     * @param device4SeverInfo
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void signIn(String username,
                              String password, String app_version, DeviceInfo.Device4SeverInfo device4SeverInfo, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        String interfaces = "api/login";
        RequestParams param = new RequestParams();
        param.put("username", username);
        param.put("password", password);
        param.put("app_version", app_version);
        param.put("device_model", device4SeverInfo.device_model);
        param.put("device_flag", device4SeverInfo.device_flag);
        // String.valueOf turns device_type and system_name into text whatever their declared
        // types, while device_model, device_flag and system_version are put directly.
        param.put("device_type", String.valueOf(device4SeverInfo.device_type));
        param.put("system_name", String.valueOf(device4SeverInfo.system_name));
        param.put("system_version", device4SeverInfo.system_version);

        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    /**
     * 上传用户头像
     * <p/>
     * user_id token avatar（传文件）
     *
     * @param userId
     * @param token
     * @param filePath
     * @param app_version
     * @param device4SeverInfo
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void uploadUserHead(String userId, String token, String filePath,
                                      String app_version,
                                      DeviceInfo.Device4SeverInfo device4SeverInfo, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        String interfaces = "api/avatar";
        RequestParams param = new RequestParams();
        // user_id, token and app_version are put before the file, so a failing file returns
        // through the catch block below without ever using device4SeverInfo.
        param.put("user_id", userId);
        param.put("token", token);
        param.put("app_version", app_version);
        try {
            // put with a File throws FileNotFoundException for a missing path. It is reported to
            // dataReciveHandle.Failure and no request is posted. A null filePath instead makes
            // new File throw NullPointerException, which is not caught.
            param.put("avatar", new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            dataReciveHandle.Failure(e);
            return;
        }
        // device_model is the only device field sent with the avatar. It is read only after the
        // file was added, so a null device4SeverInfo throws at this point.
        param.put("device_model", device4SeverInfo.device_model);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    /**
     * 获取关联视频列表
     *
     * @param id
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getRelativeVideoList(String id, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                            IJsonParsable reciveObject) {

        // id goes into the path unencoded, the same as in the article calls.
        String interfaces = "api/content/recommend-video/" + id;
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject);
    }

    /**
     * 获取直播节目列表
     *
     * @param videoId
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getLiveVideoProgramList(String videoId, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                               IJsonParsable reciveObject) {

        // videoId forms the last path segment after api/content/playbill/.
        String interfaces = "api/content/playbill/" + videoId;
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject);
    }

    /**
     * 获取H5链接列表
     *
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getH5LinkList(LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                     IJsonParsable reciveObject) {

        String interfaces = "api/other-interface";
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject);
    }

    /**
     * 获取声明
     *
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getDeclared(LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        String interface1s = "api/about/statement";
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interface1s, reciveObject);
    }

    /**
     * 获取app介绍语
     *
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getAppIntroduce(LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                       IJsonParsable reciveObject) {

        String interfaces = "api/about/slogan";
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject);
    }


    /**
     * 获取评论列表
     *
     * @param topicId
     * @param page
     * @param userName
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void getCommentList(String topicId, int page, String userName,
                                      LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                      IJsonParsable reciveObject) {
        // topicId is part of the path here, while submitComment sends its id as a field.
        String interfaces = "api/comment/" + topicId;
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        // The key is spelled userName here, while submitComment and user_comment send username;
        // keep each spelling as it stands when editing.
        param.put("userName", userName);
        // Only page is sent, with no perPage field, unlike the article and topic list calls.
        param.put("page", String.valueOf(page));
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject, param);
    }

    /**
     * 提交评论
     *
     * @param id
     * @param username
     * @param content
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void submitComment(String id, String username,
                                     String content, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                     IJsonParsable reciveObject) {
        String interfaces = "api/comment";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        // All three values go as posted fields: id, username and content.
        param.put("id", id);
        param.put("username", username);
        param.put("content", content);
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    /**
     * 搜索新闻
     *
     * @param keyWords
     * @param dataReciveHandle
     * @param reciveObject
     */
    public static void searchNews(String keyWords,
                                  LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                  IJsonParsable reciveObject) {
        String interfaces = "api/content/search";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        // keyWords is sent unchanged as the single query field.
        param.put("query", keyWords);
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject, param);
    }

    /**
     * Posts to api/password, the same path as findpsw. This method sends user_id, token,
     * old_password, the caller's _method value and the two new password fields, while findpsw
     * sends mobile and verify in place of the account and old password fields.
     */
    public static void restpsw(String user_id, String _method, String old_password,
                               String token, String password,
                               String password_confirmation, DeviceInfo.Device4SeverInfo device4SeverInfo,
                               LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        String interfaces = "api/password";
        RequestParams param = new RequestParams();
        param.put("user_id", user_id);
        // _method is sent as an ordinary field with whatever string the caller passes; this method
        // sets no value of its own.
        param.put("_method", _method);
        param.put("old_password", old_password);
        param.put("token", token);
        param.put("password", password);
        param.put("password_confirmation", password_confirmation);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void modifynickname(String user_id, String _method,
                                      String username, String token,
                                      DeviceInfo.Device4SeverInfo device4SeverInfo, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                      IJsonParsable reciveObject) {

        // Sends user_id, the new username, _method and token. The fields are the same kind as
        // restpsw's, but the path is api/username.
        String interfaces = "api/username";
        RequestParams param = new RequestParams();
        param.put("user_id", user_id);
        param.put("username", username);
        param.put("_method", _method);
        param.put("token", token);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void modifyphone(String user_id, String mobile,
                                   String verify, String token,
                                   String _method, DeviceInfo.Device4SeverInfo device4SeverInfo,
                                   LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        // verify carries the code asked for through getMobileCaptcha with
        // MobileCaptchaType_ModifyPhoneNo. token and user_id go with it as posted fields.
        String interfaces = "api/mobile";
        RequestParams param = new RequestParams();
        param.put("user_id", user_id);
        param.put("token", token);
        param.put("mobile", mobile);
        param.put("verify", verify);
        param.put("_method", _method);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void findpsw(String mobile, String newpsw,
                               String confirmpsw, String verify,
                               DeviceInfo.Device4SeverInfo device4SeverInfo,
                               LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        // Same path as restpsw, but keyed by mobile and verify instead of user_id, token and
        // old_password, with no _method field.
        String interfaces = "api/password";
        RequestParams param = new RequestParams();
        param.put("mobile", mobile);
        param.put("password", newpsw);
        param.put("password_confirmation", confirmpsw);
        param.put("verify", verify);
        HttpHelper httpHelper = new HttpHelper();
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void user_comment(String username, int page,
                                    LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                    IJsonParsable reciveObject) {

        // Sends username under that spelling, plus page as text, through getNetData.
        String interfaces = "api/comment/user-comment";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("username", username);
        param.put("page", String.valueOf(page));
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject, param);
    }

    public static void upvote_comment(String commentid, String topicid,
                                      String username, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                      IJsonParsable reciveObject) {
        String interfaces = "api/comment/upvote";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("username", username);
        // commentid and topicid are already Strings. String.valueOf on a null String picks the
        // Object overload and yields the text "null", so a missing id is sent as "null", while a
        // null username is passed to put as is.
        param.put("commentid", String.valueOf(commentid));
        param.put("topicid", String.valueOf(topicid));
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void integral(int action, String token, String user_id,
                                LoadNetworkBack<? extends IJsonParsable> dataReciveHandle, IJsonParsable reciveObject) {

        // integral and addintegral take the same arguments and build the same token, action and
        // user_id fields; only the path differs. action is sent as text, so action 1 becomes "1".
        String interfaces = "api/integral/sign";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("token", token);
        param.put("action", String.valueOf(action));
        param.put("user_id", user_id);
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void navigate(int navigate_id,
                                LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                IJsonParsable reciveObject) {

        String interfaces = "api/navigate/children";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        // The int is sent as text; navigate_id 0 becomes "0", since there is no check for zero or
        // a negative id.
        param.put("navigate_id", String.valueOf(navigate_id));
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject, param);
    }

    public static void addintegral(int action, String token,
                                   String user_id, LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                   IJsonParsable reciveObject) {

        // Same fields as integral, sent to api/integral/add-integral instead of api/integral/sign.
        String interfaces = "api/integral/add-integral";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("token", token);
        param.put("action", String.valueOf(action));
        param.put("user_id", user_id);
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void refreshLoginInfo(String token, String user_id,
                                        LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                        IJsonParsable reciveObject) {

        // Sends only token and user_id; no device or version fields go with it.
        String interfaces = "api/renovation-login";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("token", token);
        param.put("user_id", user_id);
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }

    public static void feedback(LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                IJsonParsable reciveObject) {

        // feedback and addfeedbackl share the path api/member/feedback. This one uses getNetData
        // with no fields, and addfeedbackl uses postData with five fields.
        String interfaces = "api/member/feedback";
        HttpHelper httpHelper = new HttpHelper();
        httpHelper
                .getNetData(dataReciveHandle, ServerURL + interfaces, reciveObject);
    }

    public static void addfeedbackl(String app_version, int category,
                                    String content, int system_name, String system_version,
                                    LoadNetworkBack<? extends IJsonParsable> dataReciveHandle,
                                    IJsonParsable reciveObject) {

        String interfaces = "api/member/feedback";
        HttpHelper httpHelper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("app_version", app_version);
        // category and system_name are ints turned into text, so 3 becomes "3"; app_version,
        // content and system_version are put as given.
        param.put("category", String.valueOf(category));
        param.put("content", content);
        param.put("system_name", String.valueOf(system_name));
        param.put("system_version", system_version);
        httpHelper.postData(ServerURL + interfaces, param, dataReciveHandle, reciveObject);
    }


}
