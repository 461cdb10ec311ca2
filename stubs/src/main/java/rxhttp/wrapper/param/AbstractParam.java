// Stand-in for RxHttp (rxhttp.wrapper.param.AbstractParam), which is not served: the shared part of
// FormParam, JsonParam and NoBodyParam. It builds the OkHttp request from url, method, headers,
// getHttpUrl() and getRequestBody().
package rxhttp.wrapper.param;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class AbstractParam {

    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();

    public AbstractParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    /**
     * null for a request without body
     */
    public RequestBody getRequestBody() {
        return null;
    }

    public AbstractParam addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public Request buildRequest() {
        return new Request.Builder()
                .url(getHttpUrl())
                .headers(headers.build())
                .method(method.name(), getRequestBody())
                .build();
    }
}
