/*
 * Supplies the single shared field, resonseCommon, which subclasses inherit to meet the
 * ResponseModel contract.
 */
package cn.bl.mobile.buyhoostore.model.response;

import java.io.Serializable;

/**
 * 响应基本信息
 */
public class ResponseBaseModel implements ResponseModel,Serializable
{
    /**
     * Java serialization of any subclass instance also writes this field, so it must be null or
     * refer to a serializable object.
     */
    private ResponseCommonModel resonseCommon;

    public ResponseCommonModel getResonseCommon() {
        return resonseCommon;
    }

    public void setResonseCommon(ResponseCommonModel resonseCommon) {
        this.resonseCommon = resonseCommon;
    }

}
