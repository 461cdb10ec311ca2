// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud). Speech is a vendor service:
// plain stand-in: event types.
package com.iflytek.cloud;

public class SpeechEvent {

    public static final int EVENT_SESSION_ID = 20001;
}
