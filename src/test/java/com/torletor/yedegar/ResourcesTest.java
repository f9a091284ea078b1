package com.torletor.yedegar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource apk that the build links is the one the app runs on, with the ids the code names by number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void numericIdsResolveToTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2131558436, R.layout.activity_home);
        assertEquals("please_wait", context.getResources().getResourceEntryName(2131951710));
        assertEquals("Please wait…", context.getString(2131951710));
    }
}
