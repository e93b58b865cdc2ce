/*
 * Drives TTAdManagerHolder2's static entry points and AdActivity. It reads what reaches Unity and
 * counts the holder's successful reward loads from its log lines. The tests share the holder's
 * static state in name order. Test a runs before any init. Test b makes the first init, so it is
 * the only test that sees the phone-state permission request and the splash. Test d relies on an
 * ad left ready by the earlier tests.
 */
package com.caltenex.chengyu;

import static com.caltenex.chengyu.TTAdManagerHolderTest.idle;
import static com.caltenex.chengyu.TTAdManagerHolderTest.setOnline;
import static com.caltenex.chengyu.TTAdManagerHolderTest.unity;
import static com.caltenex.chengyu.TTAdManagerHolderTest.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.bytedance.msdk.api.reward.TTRewardAd;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The holder's state is static for the process, so the tests run in name order in a JVM of their own. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TTAdManagerHolder2Test {

    /**
     * The expected message for a shown reward ad: result 1, str1 the id the reward ad reports as
     * its network rit id, and str2 TTRewardAd.PRE_ECPM.
     */
    private static final String SHOWN = unity(1, 0, "YOUR_REWARD_CODE_ID", TTRewardAd.PRE_ECPM);
    private static final String NOT_SHOWN = unity(-1, 0, "", "");

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Counts only the current test's lines, since Robolectric clears ShadowLog between tests; that
     * is why b can see 2 loads and then 3.
     */
    private static long loads() {
        return ShadowLog.getLogsForTag("unity_AdManagerHolder").stream()
                .filter(log -> log.msg.startsWith("load RewardVideo ad success")).count();
    }

    @Test
    public void a_reconnectionBeforeInitLoadsNothing() {
        TTAdManagerHolder2.OnNetworkReconnection();
        idle();
        // No line at all under the holder's tag shows that a reconnection before init tries no
        // load.
        assertTrue(ShadowLog.getLogsForTag("unity_AdManagerHolder").isEmpty());
    }

    @Test
    public void b_initOpensSplashAndLoadsOnceConfigArrives() {
        TTAdManagerHolder2.init(activity, true);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The splash intent comes first, and the permission request is recorded as the next
        // started activity, so both are taken off in that order.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), splash.getComponent().getClassName());
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // Called before the looper runs, while no reward ad has loaded, so Unity's first message
        // is NOT_SHOWN.
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        assertEquals(2, loads());
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        assertEquals(List.of(NOT_SHOWN, SHOWN), unityMessages());

        Activity second = Robolectric.setupActivity(Activity.class);
        // A second init, on another activity, asks no permission and opens no splash, yet one more
        // load succeeds.
        TTAdManagerHolder2.init(second, true);
        idle();
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertNull(shadowOf(second).getNextStartedActivity());
        assertEquals(3, loads());
    }

    @Test
    public void c_showOnFinishingActivityFailsAndReloads() {
        TTAdManagerHolder2.init(activity, false);
        idle();
        activity.finish();
        // A show on a finishing activity fails and gives NOT_SHOWN. The later init hands the
        // holder a live activity, and the next show succeeds.
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        TTAdManagerHolder2.init(Robolectric.setupActivity(Activity.class), false);
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        assertEquals(List.of(NOT_SHOWN, SHOWN), unityMessages());
    }

    @Test
    public void d_reconnectionReloadsOnlyWithoutReadyAd() {
        TTAdManagerHolder2.init(activity, false);
        idle();
        // An ad is still ready, so neither this init nor the reconnection loads, and the count
        // stays 0.
        TTAdManagerHolder2.OnNetworkReconnection();
        idle();
        assertEquals(0, loads());
        setOnline(activity, false);
        // Offline, the ready ad still shows, but the reload after it fails. Back online, the
        // reconnection loads again, so the second OpenRewardAd also gives SHOWN.
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        setOnline(activity, true);
        TTAdManagerHolder2.OnNetworkReconnection();
        idle();
        TTAdManagerHolder2.OpenRewardAd();
        idle();
        assertEquals(List.of(SHOWN, SHOWN), unityMessages());
    }

    @Test
    public void splashActivityFinishesOnSkipOrWithoutNetwork() {
        Activity ad = Robolectric.setupActivity(AdActivity.class);
        idle();
        ViewGroup content = (ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        // The splash view's first child acts as the skip control, and clicking it finishes the
        // activity at once.
        assertFalse(ad.isFinishing());
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(ad.isFinishing());

        // Offline, the splash load fails, so the activity finishes and nothing is added to its
        // container.
        setOnline(activity, false);
        ad = Robolectric.setupActivity(AdActivity.class);
        idle();
        assertTrue(ad.isFinishing());
        assertEquals(0, ((ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
    }

    @Test
    public void getAndroidIdReadsSettingsOrGivesNull() {
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", TTAdManagerHolder2.getAndroidId(activity));
        // A null context gives null rather than an exception.
        assertNull(TTAdManagerHolder2.getAndroidId(null));
    }
}
