package cn.bl.mobile.buyhoostore.model.response;

import java.io.Serializable;

/**
 * 启动页广告
 */
public class SplashAdResponseModel implements Serializable {
}
