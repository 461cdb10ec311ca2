package cn.bl.mobile.buyhoostore.wxapi;

import androidx.core.content.FileProvider;

/**
 * 类描述：微信分享自定义ContentProvider
 */

public class WeChatShareProvider extends FileProvider {
}
