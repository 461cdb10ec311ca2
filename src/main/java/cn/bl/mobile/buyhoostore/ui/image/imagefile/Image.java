package cn.bl.mobile.buyhoostore.ui.image.imagefile;

/**
 * 图片（AbstructProvider 提供的列表项）
 */
public class Image {
}
