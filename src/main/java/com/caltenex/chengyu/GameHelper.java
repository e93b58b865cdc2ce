/*
 * Each call builds one JSON object with the keys id, result, arg1, arg2, str1, str2 and str3, and
 * hands its text to Unity. The two-argument form sends arg1 and arg2 as 0 and the three strings as
 * empty text.
 */
package com.caltenex.chengyu;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends results back to Unity: the values go into one JSON object, which UnitySendMessage hands
 * to m_Method of m_GameObject.
 */
public class GameHelper {

    private static final String m_GameObject = "GameHelper";
    private static final String m_Method = "OnAndroidMessage";

    public static void SendMessageToUnity(int id, int result) {
        SendMessageToUnity(id, result, 0, 0, "", "", "");
    }

    public static void SendMessageToUnity(int id, int result, int arg1, int arg2, String str1, String str2, String str3) {
        JSONObject message = new JSONObject();
        // If a put throws, the error is only printed, and the message is still sent with the keys
        // put before it.
        try {
            message.put("id", id).put("result", result).put("arg1", arg1).put("arg2", arg2)
                    .put("str1", str1).put("str2", str2).put("str3", str3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage(m_GameObject, m_Method, message.toString());
    }
}
