// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
