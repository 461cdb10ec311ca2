// Stand-in for fussen Cache (cc.fussen.cache), which no registry serves: a small disk cache under
// the given path. Objects are stored as Gson JSON in a file named by the key; saveImage fetches
// the image at a URL with OkHttp in the background and stores it in a file named by the URL's hash.
package cc.fussen.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Cache {

    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private File dir;

    private Cache(Context context) {
        dir = context.getCacheDir();
    }

    public static Cache with(Context context) {
        return new Cache(context);
    }

    public Cache path(String path) {
        dir = new File(path);
        return this;
    }

    public void saveCache(String key, Object value) {
        try {
            dir.mkdirs();
            Files.write(new File(dir, key).toPath(), GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("Cache", "saveCache " + key, e);
        }
    }

    /** The object stored under key, or null if there is none. */
    public <T> T getCache(String key, Class<T> type) {
        File file = new File(dir, key);
        try {
            return file.exists() ? GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type) : null;
        } catch (Exception e) {
            Log.w("Cache", "getCache " + key, e);
            return null;
        }
    }

    public void saveImage(final String imageUrl) {
        final File file = imageFile(imageUrl);
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(imageUrl).build()).execute()) {
                if (response.isSuccessful()) {
                    dir.mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                    }
                }
            } catch (Exception e) {
                Log.w("Cache", "saveImage " + imageUrl, e);
            }
        }).start();
    }

    /** The stored image of that URL, or null if there is none. */
    public Bitmap getImageCache(String imageUrl) {
        File file = imageFile(imageUrl);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private File imageFile(String imageUrl) {
        return new File(dir, Integer.toHexString(String.valueOf(imageUrl).hashCode()));
    }
}
