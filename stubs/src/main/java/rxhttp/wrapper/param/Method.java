// Stand-in for RxHttp (rxhttp.wrapper.param.Method), which is not served: only the HTTP methods the app uses.
package rxhttp.wrapper.param;

public enum Method {
    GET,
    POST
}
