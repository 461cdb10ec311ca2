// Stand-in for RxHttp (rxhttp.wrapper.param.FormParam), which is not served: a url-encoded form
// body, or a multipart body once a file is added, built with OkHttp's FormBody / MultipartBody.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

public class FormParam extends AbstractParam {

    private final List<KeyValuePair> bodyParam = new ArrayList<>();
    private final List<KeyValuePair> files = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    public FormParam add(String key, Object value) {
        bodyParam.add(new KeyValuePair(key, value));
        return this;
    }

    public FormParam addFile(String key, File file) {
        files.add(new KeyValuePair(key, file));
        return this;
    }

    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        if (files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (KeyValuePair pair : bodyParam) {
                builder.add(pair.getKey(), valueOf(pair));
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (KeyValuePair pair : bodyParam) {
            builder.addFormDataPart(pair.getKey(), valueOf(pair));
        }
        for (KeyValuePair pair : files) {
            File file = (File) pair.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            builder.addFormDataPart(pair.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        return builder.build();
    }

    private static String valueOf(KeyValuePair pair) {
        return pair.getValue() == null ? "" : String.valueOf(pair.getValue());
    }
}
