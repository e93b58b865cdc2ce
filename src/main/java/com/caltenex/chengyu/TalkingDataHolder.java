/*
 * Starts TalkingDataAppCpa with a fixed app id and a caller-supplied channel, and maps custom
 * event ids to its numbered event calls. OnCustEvent logs every id and forwards exactly "cust1"
 * through "cust10" to onCustEvent1 through onCustEvent10. Matching is exact and case-sensitive, so
 * any other string only produces an error log. A null id makes the string switch throw a
 * NullPointerException. Init is expected before events are reported.
 */
package com.caltenex.chengyu;

import android.content.Context;

import com.tencent.mm.opensdk.utils.Log;
import com.tendcloud.appcpa.TalkingDataAppCpa;

public class TalkingDataHolder {

    static String m_appid = "YOUR_TALKINGDATA_APP_ID";
    static String TAG = "unity_TalkingDataHolder";


    /**
     * The channel is passed through unchanged, and the app id is the fixed m_appid field.
     */
    public static void Init(Context context, String channel) {
        TalkingDataAppCpa.init(context, m_appid, channel);
    }


    public static void OnCustEvent(String id) {
        Log.e(TAG, "操作 id : " + id);
        switch (id) {
            case "cust1":

                TalkingDataAppCpa.onCustEvent1();
                break;
            case "cust2":

                TalkingDataAppCpa.onCustEvent2();
                break;
            case "cust3":

                TalkingDataAppCpa.onCustEvent3();
                break;
            case "cust4":

                TalkingDataAppCpa.onCustEvent4();
                break;
            case "cust5":

                TalkingDataAppCpa.onCustEvent5();
                break;
            case "cust6":

                TalkingDataAppCpa.onCustEvent6();
                break;
            case "cust7":

                TalkingDataAppCpa.onCustEvent7();
                break;
            case "cust8":

                TalkingDataAppCpa.onCustEvent8();
                break;
            case "cust9":

                TalkingDataAppCpa.onCustEvent9();
                break;
            case "cust10":

                TalkingDataAppCpa.onCustEvent10();
                break;
            // Unknown ids are only logged, and no event is sent.
            default:
                Log.e(TAG, "非法操作 id : " + id);
                break;

        }
    }
}
