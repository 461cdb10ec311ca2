/*
 * Looks up the activity's three annotated views by id and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType is given the field name to use in its error message. unbind works once:
 * it nulls target, so a second call throws IllegalStateException.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KuCunYuJingActivity_ViewBinding implements Unbinder {
    private KuCunYuJingActivity target;

    public KuCunYuJingActivity_ViewBinding(KuCunYuJingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KuCunYuJingActivity_ViewBinding(KuCunYuJingActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KuCunYuJingActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
    }
}
