/*
 * Shows suppliers in a RecyclerView, binding each row's name and address from mData by position.
 * Tapping the row or its edit button opens SMDetailsActivity for that supplier's id, while the
 * delete button asks for confirmation before calling SMDetailsActivity.delSupplier with the
 * adapter's deleteFlag and Handler.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.SupplierManageListBean
import cn.bl.mobile.buyhoostore.ui.shop.SMDetailsActivity

import java.util.ArrayList

/**
 * 供应商管理列表界面适配器
 */

class SupplierManageRecyleAdapter(
    private val mContext: Context,
    private val mData: ArrayList<SupplierManageListBean.SupplierManageBean>,
    private val mhandler: Handler,
    private val deleteFlag: Int
) :
    RecyclerView.Adapter<SupplierManageRecyleAdapter.SupplierViewHolder>() {

    /**
     * Points at the same list object as mData, so edits made through it show in the adapter;
     * assigning a new list here leaves mData unchanged.
     */
    var listData = mData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupplierViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_suppliermanager, parent, false)
        return SupplierViewHolder(view, viewType, mData)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SupplierViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.supplierName.text = mData[position].supplier_name
        holder.supplierAddress.text = mData[position].supplier_address

        holder.supplierEdit.setOnClickListener {
            // Throws ClassCastException if the adapter was built with a Context that is not an
            // AppCompatActivity.
            SMDetailsActivity.toSupplierManDetailsActivity(
                mContext as AppCompatActivity,
                mData[position].supplier_id,
                "编辑",
                3
            )
        }

        holder.supplierdel.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle("提示")
            builder.setMessage("确定删除吗？")
            // Only the confirm button deletes; the Handler is passed through to delSupplier as is.
            builder.setPositiveButton("确定") { dialog, whick ->
                SMDetailsActivity.delSupplier(
                    mContext,
                    mData[position].supplier_id,
                    deleteFlag,
                    mhandler
                )
            }

            // Empty handler: the dialog just closes and nothing is deleted.
            builder.setNegativeButton("取消") { dialog: DialogInterface, _ ->

            }
            builder.create().show()
        }

        holder.view.setOnClickListener {
            // Same call as the edit button, differing only in the label and number passed.
            SMDetailsActivity.toSupplierManDetailsActivity(
                mContext as AppCompatActivity,
                mData[position].supplier_id,
                "详情",
                1
            )
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    class SupplierViewHolder(itemView: View, posit: Int, mlist: ArrayList<SupplierManageListBean.SupplierManageBean>) :
        RecyclerView.ViewHolder(itemView) {
        var view = itemView

        /**
         * The !! makes binding fail at once if the item layout lacks one of these ids.
         */
        val supplierName: TextView = view.findViewById(R.id.tv_supplier_name)!!
        val supplierAddress: TextView = view.findViewById(R.id.tv_supplier_address)!!
        val supplierdel: TextView = view.findViewById(R.id.tv_supplier_del)!!
        val supplierEdit: TextView = view.findViewById(R.id.tv_supplier_edit)!!
        /**
         * Read once at construction from mlist at index posit, which onCreateViewHolder fills with
         * the view type rather than the row position.
         */
        val sup_id = mlist[posit].supplier_id


    }

}
