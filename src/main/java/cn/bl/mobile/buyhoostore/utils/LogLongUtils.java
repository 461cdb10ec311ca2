/*
 * Logs a string at error level in pieces of at most 2000 characters, stopping after 100 pieces.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.util.Log;

/**
 * 超长日志打印分解
 */
public class LogLongUtils {

    private static int LOG_MAXLENGTH = 2000;

    /**
     * For 4500 characters, 0–2000 is logged under tag+"0", 2000–4000 under tag+"1", and the last
     * 500 under the plain tag.
     */
    public static void e(String tag, String str){
        int start = 0;
        int end = LOG_MAXLENGTH;
        for(int i = 0; i < 100; i++){
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if(str.length() > end){
                Log.e(tag + i, str.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            }else{
                Log.e(tag, str.substring(start, str.length()));
                break;
            }
        }
    }

}
