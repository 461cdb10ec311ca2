/*
 * Contract for saving, deleting and listing PushMessageBean records, mirroring the three
 * MainMenuQuery operations.
 */
package cn.bl.mobile.buyhoostore.data.db;

import cn.bl.mobile.buyhoostore.model.PushMessageBean;

import java.util.List;

public interface PushMessageQuery {
    void saveMessage(PushMessageBean pushMessageBean);

    void deleteMessage(PushMessageBean pushMessageBean);

    List<PushMessageBean> queryMessages();
}
