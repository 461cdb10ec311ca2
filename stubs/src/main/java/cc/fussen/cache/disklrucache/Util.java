// Stand-in for fussen Cache (cc.fussen.cache): the app's cache directory.
package cc.fussen.cache.disklrucache;

import android.content.Context;

import java.io.File;

public class Util {

    /** The external cache directory when there is one, else the internal one. */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }
}
