/*
 * Awards comment points once per process when the user's integral_status_comment is 0; for 1 or
 * any other status nothing is sent. The static is_added holds the server's last answer and stops
 * later requests, and a success reply updates the user's stored integral and shows the day's
 * points.
 */
package com.ixnevex.newsmodule.utils;

import android.content.Context;
import android.widget.Toast;

import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;
import com.cydelio.model.user.UserInfo;

public class Addintegral {
    static int is_added=0;

    public static void addintegral(final Context context) {
        final UserInfo userInfo = UserInfo.getUserInfo(context);
        switch (userInfo.getIntegral_status_comment()) {
            case 0:
                //是
                AddIntegralInvoker invoker = new AddIntegralInvoker(new DataInvokeCallBack<BaseMessageReciver>() {
                    @Override
                    public void success(BaseMessageReciver reciver) {
                        // optInt yields 0 for missing keys, so a reply without "integral" leaves
                        // the stored value unchanged.
                        int day_integral = reciver.orginData.optInt("day_integral");
                        is_added = reciver.orginData.optInt("is_added");
                        int integral = reciver.orginData.optInt("integral");
                        if (integral != 0) {
                            userInfo.setRedites(integral);

                        }
                        // The toast shows only when the reply's state is true, though the fields
                        // above are read either way.
                        if (reciver.state) {
                            Toast.makeText(context, "已获取" + day_integral + "分", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fault(Object object) {

                    }
                });

                // is_added is a static from the previous reply, because success runs later. The
                // first call always requests, and a later nonzero is_added suppresses further
                // requests in this process.
                switch (is_added) {
                    case 0:
                        // Action 3 is sent with the stored token and user id.
                        invoker.addintegral(3, userInfo.getToken(), userInfo.getUserid());
                        break;
                }

                break;
            case 1:
                //否
                break;
        }
    }

}
