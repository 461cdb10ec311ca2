// Stand-in for RxHttp (rxhttp.wrapper.param.NoBodyParam), which is not served: a request whose
// parameters go into the URL query, built with OkHttp's HttpUrl.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import rxhttp.wrapper.entity.KeyValuePair;

public class NoBodyParam extends AbstractParam {

    private final List<KeyValuePair> keyValuePairs = new ArrayList<>();

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    public NoBodyParam add(String key, Object value) {
        keyValuePairs.add(new KeyValuePair(key, value));
        return this;
    }

    public List<KeyValuePair> getKeyValuePairs() {
        return keyValuePairs;
    }

    @Override
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = super.getHttpUrl().newBuilder();
        for (KeyValuePair pair : keyValuePairs) {
            builder.addQueryParameter(pair.getKey(), pair.getValue() == null ? "" : String.valueOf(pair.getValue()));
        }
        return builder.build();
    }
}
