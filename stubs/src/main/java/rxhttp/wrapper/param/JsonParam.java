// Stand-in for RxHttp (rxhttp.wrapper.param.JsonParam), which is not served: the parameters sent as
// one JSON object body (Gson), built with OkHttp's RequestBody.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends AbstractParam {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, Object> params = new LinkedHashMap<>();

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    public JsonParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public RequestBody getRequestBody() {
        // Always serializes with a fresh Gson, unlike RxHttp, where the converter can be replaced.
        return RequestBody.create(JSON, new Gson().toJson(params));
    }
}
