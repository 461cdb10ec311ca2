/*
 * Joins the first candidate word of every segment into one string; for example, segments "a" and
 * "b" give "ab".
 */
package cn.bl.mobile.buyhoostore.ui.voice_helper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析：{"ws":[{"cw":[{"w":"词"}]}]}，取每段的第一个候选词拼接
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Throws if a cw array is empty or a w key is missing, and the catch then returns
                // only the words appended before that segment.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
