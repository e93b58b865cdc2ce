/*
 * Checks that OnCustEvent accepts only cust1 to cust10. The ids cust3 and cust10 are logged under
 * TalkingDataAppCpa with the app id and Init's channel. CUST3, since case matters, and cust11,
 * past the range, are logged as 非法操作 (illegal operation).
 */
package com.caltenex.chengyu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TalkingDataHolderTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void onlyCustOneToTenReportEvents() {
        TalkingDataHolder.Init(RuntimeEnvironment.getApplication(), "channel_a");
        for (String id : new String[]{"cust3", "cust10", "CUST3", "cust11"}) {
            TalkingDataHolder.OnCustEvent(id);
        }
        assertEquals(List.of("custom event 3 app id YOUR_TALKINGDATA_APP_ID channel channel_a",
                "custom event 10 app id YOUR_TALKINGDATA_APP_ID channel channel_a"), logs("TalkingDataAppCpa"));
        // Only lines starting with 非法 are compared, so other lines under that tag don't affect the
        // check.
        assertEquals(List.of("非法操作 id : CUST3", "非法操作 id : cust11"),
                logs("unity_TalkingDataHolder").stream().filter(msg -> msg.startsWith("非法")).collect(Collectors.toList()));
    }
}
