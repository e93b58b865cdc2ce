/*
 * Each step prints a header, makes its call and prints what appeared. It then runs the main looper
 * one task at a time, printing again after every task, so each Unity message and toast shows under
 * the task that produced it. The counters messages and toasts record how much of each list is
 * already printed, so nothing prints twice across steps.
 */
package com.caltenex.chengyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * Does Unity's part: calls the static entry points as the game's C# does, lets the main looper run
 * between calls as the device would, and prints each message that reaches Unity and each toast.
 * Start it with mvn -B test -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Shadow of the main looper, which lets steps run its tasks one at a time.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private int messages = 0;
    private int toasts = 0;

    @Test
    public void run() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        step("TalkingDataHolder.Init, OnCustEvent(\"cust1\")", () -> {
            TalkingDataHolder.Init(activity, "unity_channel");
            TalkingDataHolder.OnCustEvent("cust1");
        });
        step("TTAdManagerHolder.init", () -> TTAdManagerHolder.init(activity, container));
        // The countdown is delayed work, so the clock is advanced by COUNTDOWN_MS to let it end.
        step("splash countdown", () -> looper.idleFor(Duration.ofMillis(TTSplashAd.COUNTDOWN_MS)));
        step("TTAdManagerHolder.RewardAd", TTAdManagerHolder::RewardAd);
        step("TTAdManagerHolder2.init(activity, true)", () -> TTAdManagerHolder2.init(activity, true));
        // Builds AdActivity from the next intent recorded on the activity, since Robolectric only
        // records started activities.
        step("AdActivity", () -> Robolectric.buildActivity(AdActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup());
        step("TTAdManagerHolder2.OpenRewardAd", TTAdManagerHolder2::OpenRewardAd);
        step("TTAdManagerHolder2.OnNetworkReconnection", TTAdManagerHolder2::OnNetworkReconnection);
    }

    private void step(String name, Runnable call) {
        System.out.println("== " + name);
        call.run();
        printNew();
        while (!looper.isIdle()) {
            looper.runOneTask();
            printNew();
        }
    }

    private void printNew() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Unity");
        while (messages < sent.size()) {
            System.out.println("Unity: " + sent.get(messages++).msg);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        while (toasts < shown.size()) {
            // Robolectric's toast shadow keeps the text in a private field, text, which is read
            // here by reflection.
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts++)), "text"));
        }
    }
}
