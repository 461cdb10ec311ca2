/*
 * Shows a list of GoodOutBean goods in a RecyclerView and reports user actions back through a
 * Handler supplied by the owner. Each row shows the image, name, color and kind, and stock. A
 * confirmed delete sends a message tagged deleteFlag with the row position in arg1. Every change
 * to a row's price or count text is written into that row's bean, then a message tagged
 * toUpdateFlag carries the whole list. The adapter never changes the list size itself; the owner's
 * handler decides what both messages do.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.GoodOutBean
import cn.bl.mobile.buyhoostore.http.ZURL

import com.nostra13.universalimageloader.core.ImageLoader

import java.util.ArrayList

/**
 * deleteFlag and toUpdateFlag are the Message.what values the handler checks to tell the two
 * message kinds apart; mGoodInfos is the same list object sent in update messages, so the handler
 * sees edits made to its beans.
 */
class GoodOutReclAdapter(
    private val ctx:Context,
    private val mGoodInfos:ArrayList<GoodOutBean>,
    private val mhandler:Handler,
    private val deleteFlag:Int,
    private val toUpdateFlag :Int
):RecyclerView.Adapter<GoodOutReclAdapter.GoodOutReclViewHoder>() {

    /**
     * Looks up the row views once per inflated row; each !! throws if the inflated layout lacks
     * one of these ids.
     */
    class GoodOutReclViewHoder(val view:View):RecyclerView.ViewHolder(view){
        val vHGoodDel:ImageView = view.findViewById(R.id.goodOutDelImg)!!
        val vHGoodImage:ImageView = view.findViewById(R.id.goodOutImg)!!
        val vHGoodName:TextView = view.findViewById(R.id.goodOutGoodNameTv)!!
        val vHGoodKind:TextView = view.findViewById(R.id.goodOutKindTv)!!
        val vHGooodStock:TextView = view.findViewById(R.id.goodoutStockTv)!!
        val vHGoodPurchasePrice:TextView = view.findViewById(R.id.goodOutPurchasePriceTv)!!
        val vHGoodNumber:TextView = view.findViewById(R.id.goodOutNumberTv)!!//数量

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodOutReclViewHoder {
       return GoodOutReclViewHoder(LayoutInflater.from(ctx).inflate(R.layout.item_goodin_out_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return mGoodInfos.size
    }

    /**
     * Builds a fresh dialog listener and fresh watchers on every bind, and the lambdas capture
     * position as it was at this bind.
     */
    override fun onBindViewHolder(holder: GoodOutReclViewHoder, position: Int) {
        val curBean = mGoodInfos[position]
        val url =  ZURL.getShopPhontoUrl() + curBean.goodImage
        ImageLoader.getInstance().displayImage(url,holder.vHGoodImage)
        holder.vHGoodName.text = curBean.goodName
        // For goodColor "red" and kind "box" this shows •red•box.
        holder.vHGoodKind.text = "•"+curBean.goodColor+"•"+curBean.kind
        holder.vHGooodStock.text = "库存："+curBean.stock

        holder.vHGoodDel.setOnClickListener {
            val curAlert = AlertDialog.Builder(ctx)
            curAlert.setTitle("提示")
            curAlert.setMessage("确定删除吗？")
            // Only the confirm button reaches the handler, and arg1 tells it which list index to
            // delete.
            curAlert.setPositiveButton("确定"){ _,_->
                val msg = Message()
                msg.what = deleteFlag
                msg.arg1 = position
                mhandler.sendMessage(msg)
            }

            // Cancel does nothing beyond closing the dialog.
            curAlert.setNegativeButton("取消"){_,_->

            }
            curAlert.create().show()
        }
        //编辑item 变化更新
        val priceWatcher = object : SimpeTextWather(){
            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isEmpty is true for both null and zero-length text, so the bean gets
                // an empty string rather than the text "null".
                if (TextUtils.isEmpty(s)){
                    curBean.setStockPrice( "")
                }else{
                    curBean.setStockPrice( s.toString() )
                }
                // Sends the whole list rather than this bean, so the handler gets every row's
                // current values on each text change.
                val msg = Message()
                msg.what = toUpdateFlag
                msg.obj = mGoodInfos
                mhandler.sendMessage(msg)

            }
        }
        val numberWatcher = object :SimpeTextWather(){
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)){
                    curBean.setGoodsCount( "")
                }else{
                    curBean.setGoodsCount( s.toString() )
                }
                // Writes the same bean object back at its index; the setter above has already
                // changed it in place.
                mGoodInfos[position] = curBean
                val msg = Message()
                msg.what = toUpdateFlag
                msg.obj = mGoodInfos
                mhandler.sendMessage(msg)

            }
        }
        holder.vHGoodPurchasePrice.clearFocus()
        holder.vHGoodNumber.clearFocus()
        holder.vHGoodPurchasePrice.removeTextChangedListener(priceWatcher)
        holder.vHGoodNumber.removeTextChangedListener(numberWatcher)
        // The text is set while these new watchers are not yet attached, and they are added
        // afterwards, so filling the fields here does not send update messages through them; a
        // null price or count shows as empty.
        holder.vHGoodPurchasePrice.text = curBean.stockPrice?:""
        holder.vHGoodNumber.text = curBean.goodsCount?:""
        holder.vHGoodPurchasePrice.addTextChangedListener(priceWatcher)
        holder.vHGoodNumber.addTextChangedListener(numberWatcher)
        holder.view.setOnClickListener {

        }
    }


     /**
     *
     * 简单的TextWatcher
     */
    abstract class SimpeTextWather:TextWatcher{
         /**
          * Empty bodies let subclasses implement only afterTextChanged.
          */
         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
