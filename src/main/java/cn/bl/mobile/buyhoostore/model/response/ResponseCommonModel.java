package cn.bl.mobile.buyhoostore.model.response;

import java.io.Serializable;

/**
 * 响应公共信息
 */
public class ResponseCommonModel implements Serializable {
}
