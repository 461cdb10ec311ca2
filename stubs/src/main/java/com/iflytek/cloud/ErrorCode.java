// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in.
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
