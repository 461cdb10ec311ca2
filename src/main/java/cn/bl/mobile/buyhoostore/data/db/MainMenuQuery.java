/*
 * Contract for listing, deleting and saving MenuBean entries; MainMenuHelper implements it over
 * SQLite.
 */
package cn.bl.mobile.buyhoostore.data.db;

import cn.bl.mobile.buyhoostore.model.MenuBean;

import java.util.List;

public interface MainMenuQuery {
    List<MenuBean> queryMainMenus();

    void deleteMenu(MenuBean menuBean);

    void saveMainMenu(MenuBean menuBean);
}
