/*
 * Binds the items of a ShiftLogBean to rows showing the product name, its Dec_Qty as an integer,
 * and an editable count with minus and plus buttons. When type is 0 the count edits the item's
 * num; any other type edits remainnum and accepts only values up to Dec_Qty. The text watcher is
 * made once per inflated row and the click handlers are rebound on each bind. All of them find
 * their item through the holder tagged on the view and its index, not through a captured position,
 * so getView must refresh index and tags before anything fires.
 */
package com.mc.app.fwthotel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.bean.ItemBean;
import com.mc.app.fwthotel.bean.ShiftLogBean;
import com.mc.app.fwthotel.common.util.MyTextWatcher;

public class ItemListAdapter extends BaseAdapter {
    public ShiftLogBean logBean;
    public int type;//type=1 剩余可调补
    public Context context;

    public ItemListAdapter(Context context, ShiftLogBean logBean,int type) {
        this.context = context;
        this.logBean = logBean;
        this.type = type;
    }

    public void setData(ShiftLogBean logBean) {
        this.logBean = logBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // logBean must be non-null; only a null items list counts as empty.
        return logBean.getItems() == null ? 0 : logBean.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return logBean.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemBean itemBean = logBean.getItems().get(position);

        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shiftgood_cell, null);
            viewHolder = new ViewHolder();
            viewHolder.goodsname = convertView.findViewById(R.id.goodsname);
            viewHolder.goodsnum = convertView.findViewById(R.id.goodsnum);
            viewHolder.supple_minus = convertView.findViewById(R.id.supple_minus);
            viewHolder.supple_num = convertView.findViewById(R.id.supple_num);
            viewHolder.supple_plus = convertView.findViewById(R.id.supple_plus);
            convertView.setTag(viewHolder);

            // Made only for newly inflated rows and given the row's field, which the watcher
            // reaches as mEditText; a recycled row keeps this watcher.
            TextWatcher mTextWatcher = new MyTextWatcher(viewHolder.supple_num) {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that is not a number, or a Dec_Qty whose text is not an integer, throws
                    // here and the empty catch leaves the item untouched.
                    try{
                        ItemBean itemBean1;
                        float value;
                        // Only edits made while the field has focus are stored, so the setText
                        // calls in getView on an unfocused row do not write back.
                        if(mEditText.hasFocus()) {
                            ViewHolder holder  = (ViewHolder) mEditText.getTag();
                            itemBean1 = logBean.getItems().get(holder.index);
                            value = Float.parseFloat(s.toString());
                            if(type==0) {
                                itemBean1.setNum(value);
                            }else {
                                // Dec_Qty caps remainnum: with Dec_Qty 5, typing 4 stores 4, while
                                // typing 6 leaves remainnum unchanged even though the field keeps
                                // showing 6.
                                if(value<=Integer.parseInt(itemBean1.getDec_Qty().toString())){
                                    itemBean1.setRemainnum(value);
                                }
                            }
                        }
                    }catch (Exception ex){

                    }
                }
            };
            viewHolder.supple_num.addTextChangedListener(mTextWatcher);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The index is set before the field is rewritten, so a watcher fired by that rewrite on a
        // recycled, focused row writes to the item now shown.
        viewHolder.index = position;
        viewHolder.goodsname.setText(itemBean.getStr_prdName());
        // Dec_Qty goes through the same integer parse of its text that the cap uses.
        viewHolder.goodsnum.setText(""+Integer.parseInt(itemBean.getDec_Qty().toString()));
        // The field shows num for type 0 and remainnum otherwise, matching what the handlers
        // write.
        if(type==0) {
            viewHolder.supple_num.setText("" + itemBean.getNum());
        }else {
            viewHolder.supple_num.setText("" + itemBean.getRemainnum());
        }

        // The holder tags are refreshed on each bind so the watcher and click handlers resolve the
        // row's current item.
        viewHolder.supple_minus.setTag(viewHolder);
        viewHolder.supple_num.setTag(viewHolder);
        viewHolder.supple_plus.setTag(viewHolder);
        // Both listeners are rebuilt on each bind but take the holder from the clicked view, so
        // they act on the row's current index.
        viewHolder.supple_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ViewHolder holder1 = (ViewHolder) v.getTag();
                    ItemBean itemBean1 = logBean.getItems().get(holder1.index);

                    // The count is read from the field, and a count already at zero is not
                    // lowered; with a non-zero type and Dec_Qty 5, a shown 3 stores and shows 2.
                    if (Float.parseFloat(holder1.supple_num.getText().toString()) > 0) {
                        float value = Float.parseFloat(holder1.supple_num.getText().toString()) - 1;
                        if(type==0) {
                            itemBean1.setNum(value);
                            holder1.supple_num.setText("" + (int) value);
                        }else {
                            if(value<=Integer.parseInt(itemBean1.getDec_Qty().toString())){
                                itemBean1.setRemainnum(value);
                                holder1.supple_num.setText("" + (int) value);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        viewHolder.supple_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any parse failure is swallowed, leaving the item and the field as they were.
                try {
                    ViewHolder holder1 = (ViewHolder) v.getTag();
                    ItemBean itemBean1 = logBean.getItems().get(holder1.index);

                    // For type 0 the count rises without limit; otherwise it rises only while the
                    // result stays within Dec_Qty, so with Dec_Qty 5 a shown 5 stays 5.
                    float value = Float.parseFloat(holder1.supple_num.getText().toString()) + 1;
                    if(type==0) {
                        itemBean1.setNum(value);
                        holder1.supple_num.setText("" + (int) value);
                    }else {
                        if(value<=Integer.parseInt(itemBean1.getDec_Qty().toString())){
                            itemBean1.setRemainnum(value);
                            holder1.supple_num.setText("" + (int) value);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView goodsname;
        TextView goodsnum;
        ImageView supple_minus;
        EditText supple_num;
        ImageView supple_plus;
        /**
         * Position last bound to this row, read by the watcher and both click handlers to find
         * their item.
         */
        int index;
    }

}
