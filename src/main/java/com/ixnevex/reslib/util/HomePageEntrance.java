/*
 * Chooses the home screen activity from the frame value in the server app configuration that
 * AppFactoryGlobalConfig returns, and gives back an Intent that names that activity by its full
 * class name.
 */
package com.ixnevex.reslib.util;

import android.content.Context;
import android.content.Intent;

import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;

public class HomePageEntrance {

    /**
     * Activities are named by string, so renaming or moving one of these classes is not caught at
     * compile time and must be updated here by hand.
     */
    public final static String HomeTableActivity = "com.ixnevex.appfactory.activity.home.HomeTableActivity";
    public final static String HomeLeftMenuActivity = "com.ixnevex.appfactory.activity.home.HomeLeftMenuActivity";

    public final static String HomeDoubleMenuActivity = "com.ixnevex.appfactory.activity.home.HomeDoubleMenuActivity";
    public final static String HomeNineGridActivity = "com.ixnevex.appfactory.activity.home.HomeNineGridActivity";
    public final static String HomeLeftMenu4NavigateActivity = "com.ixnevex.appfactory.activity.home.HomeLeftMenu4NavigateActivity";

    /**
     * <item>1:Table</item>
     * <item>2:LeftMenu</item>
     * <item>3:DoubleMenu</item>
     * <item>5:LeftMenu4Navigate</item>
     * 其它:Table
     *
     * @return 首页 Intent
     */
    public static Intent getHomeActivity(Context context) {

        Intent homeIntent = new Intent();

        String frameTypeFlag = AppFactoryGlobalConfig.getAppServerConfigInfo(context).getFrame();
        // The literal comes first, so a null frame does not throw. Null, "4" and any value other
        // than 1, 2, 3 or 5 fall to the final else and open HomeTableActivity.
        if ("1".equals(frameTypeFlag)) {

            // setClassName(Context, String) takes the package from context, so each named activity
            // must belong to that package's app.
            homeIntent.setClassName(context, HomeTableActivity);

        } else if ("2".equals(frameTypeFlag)) {

            homeIntent.setClassName(context, HomeLeftMenuActivity);

        } else if ("3".equals(frameTypeFlag)) {

            homeIntent.setClassName(context, HomeDoubleMenuActivity);

        } else if ("5".equals(frameTypeFlag)) {


            homeIntent.setClassName(context, HomeLeftMenu4NavigateActivity);
        } else {

            homeIntent.setClassName(context, HomeTableActivity);
        }


        return homeIntent;

    }
}
