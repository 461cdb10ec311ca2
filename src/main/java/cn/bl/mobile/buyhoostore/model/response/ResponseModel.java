/*
 * Declares the one get and set pair for the common response part that ResponseBaseModel
 * implements.
 */
package cn.bl.mobile.buyhoostore.model.response;

public interface ResponseModel {

    public ResponseCommonModel getResonseCommon();
    
    public void setResonseCommon(ResponseCommonModel model);
}
