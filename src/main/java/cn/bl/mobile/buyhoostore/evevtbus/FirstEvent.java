/*
 * Wraps either one text message or an array of objects; each constructor fills only its own field,
 * so the other getter returns null.
 */
package cn.bl.mobile.buyhoostore.evevtbus;

public class FirstEvent {
    private String mMsg;
    private Object[] objs;

    public Object[] getObjs() {
        return objs;
    }

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public FirstEvent(Object... objs) {
        this.objs = objs;
    }

    public String getMsg() {
        return mMsg;
    }
}
