package com.caltenex.chengyu;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In a JVM of its own, as only the first init decides whether the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolder2NoSplashTest {

    @Test
    public void initWithoutOpenAdStartsNoActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TTAdManagerHolder2.init(activity, false);
        shadowOf(activity).getNextStartedActivity(); // the permission request
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
