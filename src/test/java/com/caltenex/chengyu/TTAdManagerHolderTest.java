/*
 * Tests TTAdManagerHolder and provides helpers that TTAdManagerHolder2Test imports: the recorded
 * Unity messages, the exact expected message text, a run of the main looper, and a switch for the
 * active network. The tests share static state in name order. Test a runs before init, b makes the
 * first init and sees the splash, and c uses the reward ads.
 */
package com.caltenex.chengyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The holder's state is static for the process, so the tests run in name order in a JVM of their own. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TTAdManagerHolderTest {

    /**
     * Each entry reads as object, method and JSON text, in the order sent, as unity() spells out.
     */
    static List<String> unityMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Android's JSONObject keeps keys in insertion order, which is why an exact string comparison
     * works. For example, unity(-1, 0, "", "") gives GameHelper.OnAndroidMessage
     * {"id":101000,"result":-1,"arg1":0,"arg2":0,"str1":"","str2":"","str3":""}.
     */
    static String unity(int result, int arg1, String str1, String str2) {
        return "GameHelper.OnAndroidMessage {\"id\":101000,\"result\":" + result + ",\"arg1\":" + arg1
                + ",\"arg2\":0,\"str1\":\"" + str1 + "\",\"str2\":\"" + str2 + "\",\"str3\":\"\"}";
    }

    /**
     * Runs only tasks already due; delayed work such as the splash countdown needs idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Changes the state of the active network in place; the ad loads in these tests see the
     * change.
     */
    static void setOnline(Activity activity, boolean online) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager.getActiveNetworkInfo())
                .setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout container = new FrameLayout(activity);

    {
        activity.setContentView(container);
    }

    @Test
    public void a_beforeInitGetThrowsAndRewardAdSendsMinusOne() {
        // Before init, get throws and RewardAd answers Unity at once with result -1.
        assertThrows(RuntimeException.class, TTAdManagerHolder::get);
        TTAdManagerHolder.RewardAd();
        assertEquals(List.of(unity(-1, 0, "", "")), unityMessages());
    }

    @Test
    public void b_initShowsSplashThatClosesOnCountdownOrSkip() {
        TTAdManagerHolder.init(activity, container);
        assertNotNull(TTAdManagerHolder.get());
        idle();
        // After the looper runs, the splash view is the container's only child, and its show toast
        // (splash shown) has appeared.
        assertEquals(1, container.getChildCount());
        assertTrue(ShadowToast.showedToast("开屏广告展示"));
        // Clicking the splash view itself only raises the click toast. Advancing the clock by
        // COUNTDOWN_MS then removes the splash with the countdown-over toast.
        container.getChildAt(0).performClick();
        assertEquals("开屏广告点击", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.COUNTDOWN_MS));
        assertEquals("开屏广告倒计时结束", ShadowToast.getTextOfLatestToast());
        assertEquals(0, container.getChildCount());

        // OpeningAd shows the splash again. Clicking its first child skips it and removes it at
        // once, but the skip toast is only seen after the countdown time.
        TTAdManagerHolder.OpeningAd();
        idle();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.COUNTDOWN_MS));
        assertEquals("开屏广告跳过", ShadowToast.getTextOfLatestToast());

        FrameLayout second = new FrameLayout(activity);
        // A second init on a new container shows no splash.
        TTAdManagerHolder.init(activity, second);
        idle();
        assertEquals(0, second.getChildCount());
    }

    @Test
    public void c_rewardAdShowsEachCachedAdOnceAndOfflineLoadsFail() {
        TTAdManagerHolder.init(activity, container);
        idle();
        TTAdManagerHolder.RewardAd();
        // Stopping after those two tasks means the second RewardAd finds no ad yet and sends
        // notLoaded, the second expected entry.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the show
        shadowOf(Looper.getMainLooper()).runOneTask(); // the next load, cached but not yet handed over
        TTAdManagerHolder.RewardAd();
        idle();
        // Offline, the third RewardAd still shows the ad handed over by the idle. Its reload then
        // fails, putting the no-network code and message in arg1 and str1 and raising a toast. The
        // fourth RewardAd sends notLoaded, and no ad view is ever put in the container.
        setOnline(activity, false);
        TTAdManagerHolder.RewardAd();
        idle();
        TTAdManagerHolder.RewardAd();
        idle();
        assertEquals(0, container.getChildCount());
        String loadError = unity(-1, TTAdNative.ERROR_NO_NETWORK, TTAdNative.MESSAGE_NO_NETWORK, "");
        String notLoaded = unity(-1, 0, "", "");
        assertEquals(List.of(unity(1, 0, "", ""), notLoaded, unity(1, 0, "", ""), loadError, notLoaded), unityMessages());
        assertEquals(TTAdNative.MESSAGE_NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }
}
