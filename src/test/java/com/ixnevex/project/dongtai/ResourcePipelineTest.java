package com.ixnevex.project.dongtai;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources packaged by aapt answer to the ids that the first commit's R classes hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void rClassIdsResolveInThePackagedResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.ixnevex.project.dongtai", app.getPackageName());
        assertEquals("DongTai", app.getString(R.string.app_name));
    }
}
