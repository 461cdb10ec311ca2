/*
 * Lists supplier kinds by name, with delete and edit actions on each row. Delete asks for
 * confirmation, then runs an AccessNetwork POST with the kind's id on a new thread. The result
 * goes to mhandler tagged with deleteFlag, and the list is not changed here. Edit opens
 * SMGradeEditActivity with the kind's id and name.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.SupplierKindListBean
import cn.bl.mobile.buyhoostore.ui.shop.SMGradeEditActivity
import cn.bl.mobile.buyhoostore.utils.AccessNetwork

class SupplierGradeRecycleAdapter(
    private val mContext: Context,
    private val supplierGradeList: List<SupplierKindListBean.KindBean>,
    private val mhandler: Handler,
    private val deleteFlag: Int
) : RecyclerView.Adapter<SupplierGradeRecycleAdapter.SupplierGradeViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupplierGradeViewHolder {
        return SupplierGradeViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_suppliermagegrade,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return supplierGradeList.size
    }

    override fun onBindViewHolder(
        holder: SupplierGradeViewHolder,
        position: Int
    ) {
        // The id and name are read at bind time and captured by both listeners. A null id or name
        // fails through !! only when the user taps a button, not during binding.
        val id = supplierGradeList[position]?.id
        val supplier_kind_name = supplierGradeList[position]?.supplier_kind_name
        holder.vH_supplierGradeName.text = supplier_kind_name
        holder.vH_supplierGradeDel.setOnClickListener {
            val mId = id!!
            val builder = AlertDialog.Builder(mContext)
            builder.setTitle("提示")
            builder.setMessage("确定删除吗？")
            // The request is sent only from the positive button. The negative button does nothing
            // beyond closing the dialog.
            builder.setPositiveButton("确定"
            ) { dialog, which ->
                // 执行删除操作
                Thread(AccessNetwork("POST", "http://shop.example/harricane/html/supplier/deleteSupplierKind.do", "id=" + mId, mhandler, deleteFlag, -1)).start()

            }
            builder.setNegativeButton("取消"
            ) { dialog, which -> }
            val dialog = builder.create()
            dialog.show()
        }
        // The cast throws unless the adapter was built with an AppCompatActivity as its context.
        holder.vH_supplierGradeEdit.setOnClickListener { SMGradeEditActivity.toSMGradeEditActivity(mContext as AppCompatActivity, id!!, supplier_kind_name!!, "编辑") }
    }

    /**
     * The views are looked up once per inflated row. The !! makes a layout missing any of these
     * ids fail when the holder is created.
     */
    class SupplierGradeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val vH_supplierGradeName: TextView = view.findViewById(R.id.tv_supplierGrade_name)!!
        val vH_supplierGradeDel: TextView = view.findViewById(R.id.tv_supplierGrade_del)!!
        val vH_supplierGradeEdit: TextView = view.findViewById(R.id.tv_supplierGrade_edit)!!
    }
}
