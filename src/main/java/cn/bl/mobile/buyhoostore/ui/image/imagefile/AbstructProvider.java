/*
 * Declares a source that hands back a list of Image objects.
 */
package cn.bl.mobile.buyhoostore.ui.image.imagefile;

import java.util.List;

public interface AbstructProvider {
    List<Image> getList();
}
